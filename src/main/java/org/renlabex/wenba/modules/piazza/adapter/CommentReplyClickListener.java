/*
 * Starts a reply on a post row: it focuses the shared reply input, opens the soft keyboard and
 * installs a ReplyKeyboardResizeListener bound to the clicked view. The clicked view must carry
 * the piazza_id and root_view tags set in PiazzaListAdapter.getView, because the resize runnables
 * read them.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;
import android.widget.EditText;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.DisplayUtils;

final class CommentReplyClickListener implements View.OnClickListener {
	final PiazzaListAdapter adapter;

	CommentReplyClickListener(PiazzaListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		EditText E = (EditText) adapter.replyBox.findViewById(R.id.piazza_reply_content);
		E.setFocusable(true);
		E.requestFocus();
		E.setFocusableInTouchMode(true);
		DisplayUtils.showSoftKeyboard(adapter.context, E);
		adapter.resizeLayout.setOnResizeListener(new ReplyKeyboardResizeListener(this.adapter, view));
	}
}
