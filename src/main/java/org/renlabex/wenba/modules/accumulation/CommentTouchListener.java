/*
 * Touch handler that clears the comment input box of a CommentListActivity and hides the soft
 * keyboard on each touch event it receives.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class CommentTouchListener implements View.OnTouchListener {
	final CommentListActivity activity;
	
	CommentTouchListener(CommentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		EditText inputEditText = (EditText) activity.inputLayout.findViewById(R.id.wb_message_input_edit);
		inputEditText.setText("");
		
		DisplayUtils.hideSoftKeyboard(activity.context, inputEditText);
		
		// Returning false leaves the event unconsumed, so the touched view still handles it
		// normally.
		return false;
	}
}
