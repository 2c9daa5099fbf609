/*
 * Handles a tap on a comment's delete label by asking for confirmation in a CustomAlertDialog2.
 * The row position and comment captured at bind time go to DeleteConfirmClickListener, so the
 * delete request is only sent if the user presses the "删除" (delete) button.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;

final class DeleteCommentClickListener implements View.OnClickListener {
	final PiazzaCommentAdapter adapter;
	private final PiazzaInfoComment comment;
	private final int position;

	DeleteCommentClickListener(PiazzaCommentAdapter adapter, int position, PiazzaInfoComment comment) {
		this.adapter = adapter;
		this.position = position;
		this.comment = comment;
	}

	@Override
	public void onClick(View view) {
		CustomAlertDialog2 dialog = new CustomAlertDialog2(this.adapter.context, R.style.myDialog);
		dialog.setTitle(-1, "温馨提示");
		dialog.setMessage("是否删除当前评论？");
		dialog.setOkButton("删除", -1, new DeleteConfirmClickListener(adapter, position, comment));
		dialog.setCancelButton("取消", -1, new DeleteCancelClickListener(adapter));
		dialog.show();
	}
}
