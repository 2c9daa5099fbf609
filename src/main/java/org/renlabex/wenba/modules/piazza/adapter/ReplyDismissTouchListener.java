/*
 * Closes the reply box on any touch of the post list: it clears the input, hides the keyboard and
 * expression panel, and hides the box. Returning false leaves the event unconsumed, so the list
 * still scrolls and handles taps.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class ReplyDismissTouchListener implements View.OnTouchListener {
	final PiazzaListAdapter adapter;

	ReplyDismissTouchListener(PiazzaListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		EditText E = (EditText) this.adapter.replyBox.findViewById(R.id.piazza_reply_content);
		E.setText("");
		DisplayUtils.hideSoftKeyboard(this.adapter.context, E);
		this.adapter.faceLayout.hideFaceView();
		this.adapter.replyBox.setVisibility(View.GONE);
		return false;
	}

}
