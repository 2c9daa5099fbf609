/*
 * Long-press handler for the textbook list: it builds a delete-confirmation dialog for the pressed
 * record, keeps it in the activity's recordAdapter field and shows it; confirm goes to a
 * DeleteConfirmClickListener holding the position and record, and cancel goes to a
 * CancelClickListener.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;

final class TextBookItemLongClickListener implements
		AdapterView.OnItemLongClickListener {
	final MineReciteTextBookActivity activity;

	TextBookItemLongClickListener(MineReciteTextBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		final TextBookUserReciteInfo record = (TextBookUserReciteInfo) activity.adapter
				.getItem(position);
		activity.recordAdapter = new AddContingentMemberVerifyDialog(activity.context,
				R.style.ChatListEvaluate).setCancelButton(
				"取消", -1, new CancelClickListener(this)).setOkButton(
				"确定", -1, new DeleteConfirmClickListener(
						this, position, record));
		activity.recordAdapter.setTitle(-1, "删除提示");
		activity.recordAdapter.setMessage(record.getTextbookTypeName()
				+ record.getSemesterName() + "\n你确定删除吗？");

		// The window animation is set before show so the dialog's opening uses it.
		activity.recordAdapter.getWindow().setWindowAnimations(
				R.style.dialogWindowAnim);
		activity.recordAdapter.show();

		// Returning true consumes the long press, so the item click handler does not also fire.
		return true;
	}
}
