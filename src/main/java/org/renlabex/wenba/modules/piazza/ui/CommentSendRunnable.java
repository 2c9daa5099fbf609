/*
 * Collects the typed comment, resets the input UI, then passes the text to sendComment.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class CommentSendRunnable implements Runnable {

	final CommentSendClickListener outer;

	CommentSendRunnable(CommentSendClickListener commentsendclicklistener) {
		outer = commentsendclicklistener;
	}

	@Override
	public final void run() {
		// The text is captured before the field is cleared below; an empty string is passed on
		// unchanged.
		String s = outer.activity.inputEdit.getText().toString();
		EditText edittext = (EditText) outer.activity.inputBar.findViewById(R.id.commentInputEdit);
		DisplayUtils.hideSoftKeyboard(outer.activity.context, edittext);
		outer.activity.faceLayout.hideFaceView();
		edittext.setText("");
		// Hiding the bar and showing sendLabel swaps the visible control from the input bar to
		// sendLabel.
		outer.activity.inputBar.setVisibility(View.GONE);
		outer.activity.sendLabel.setVisibility(View.VISIBLE);
		outer.activity.commentAdapter.notifyDataSetChanged();
		outer.activity.sendComment(s);
	}
}
