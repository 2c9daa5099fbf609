/*
 * Touch handler that ReadCardDynamicAdapter installs on its ListView. Any touch on the list clears
 * the reply text, hides the keyboard and the face panel, and removes the reply bar from layout.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class HideReplyBarTouchListener implements View.OnTouchListener {
    final ReadCardDynamicAdapter adapter;

    HideReplyBarTouchListener(ReadCardDynamicAdapter readCardDynamicAdapter) {
        this.adapter = readCardDynamicAdapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EditText editText = (EditText) adapter.replyBar.findViewById(R.id.et_reply);
        editText.setText("");
        DisplayUtils.hideSoftKeyboard(adapter.context, editText);
        adapter.faceLayout.hideFaceView();
        adapter.replyBar.setVisibility(View.GONE);
        // Returning false leaves the event to the ListView, so scrolling and item clicks still
        // work while the bar closes.
        return false;
    }

}
