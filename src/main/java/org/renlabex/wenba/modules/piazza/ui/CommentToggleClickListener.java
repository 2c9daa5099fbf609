package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * Acts in one of two ways: it dismisses the keyboard when it is showing, and otherwise opens the
 * input and the keyboard.
 */
final class CommentToggleClickListener implements android.view.View.OnClickListener {
	final PiazzaCommentListActivity activity;

	CommentToggleClickListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onClick(View view) {
		// Both actions never happen on the same click.
		if (activity.keyboardShown) {
			EditText edittext = (EditText) activity.inputBar.findViewById(R.id.commentInputEdit);
			edittext.setText("");
			DisplayUtils.hideSoftKeyboard(activity.context, edittext);
			return;
		} else {
			activity.showInputKeyboard();
			return;
		}
	}
}
