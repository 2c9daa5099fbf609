/*
 * On touch, empties the comment input field in the input bar and hides the soft keyboard.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class CommentInputTouchListener implements android.view.View.OnTouchListener {
	final PiazzaCommentListActivity activity;

	CommentInputTouchListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		EditText edittext = (EditText) activity.inputBar.findViewById(R.id.commentInputEdit);
		edittext.setText("");
		DisplayUtils.hideSoftKeyboard(activity.context, edittext);
		// Returning false leaves the touch unconsumed, so the touched view still handles it
		// normally.
		return false;
	}
}
