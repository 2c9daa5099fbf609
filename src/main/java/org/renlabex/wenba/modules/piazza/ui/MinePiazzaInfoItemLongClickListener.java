/*
 * Long-press handler for posts in MinePiazzaInfoActivity: when tabIndex is 0 it shows a
 * confirmation dialog whose OK button deletes the pressed post and whose cancel button does
 * nothing.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.modules.dialog.AddContingentMemberVerifyDialog;

final class MinePiazzaInfoItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
	final MinePiazzaInfoActivity activity;

	MinePiazzaInfoItemLongClickListener(MinePiazzaInfoActivity minepiazzainfoactivity) {
		activity = minepiazzainfoactivity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> adapterview, View view, int i, long l) {
		if (activity.tabIndex == 0) {
			PiazzaInfo piazzainfo = (PiazzaInfo) activity.adapter.getItem(i);
			// The dialog is kept in activity.dataHolder; the post and index are bound into
			// DeleteConfirmClickListener now.
			activity.dataHolder = (new AddContingentMemberVerifyDialog(activity.context, R.style.MyDialogStyle))
					.setCancelButton("\u53d6\u6d88", -1, new DeleteCancelClickListener(this))
					.setOkButton("\u786e\u5b9a", -1, new DeleteConfirmClickListener(this, i, piazzainfo));
			activity.dataHolder.setTitle(-1, "\u5220\u9664\u63d0\u793a");
			activity.dataHolder.setMessage("\u4f60\u786e\u5b9a\u5220\u9664\u5417\uff1f");
			activity.dataHolder.getWindow().setWindowAnimations(R.style.addMemberStyle);
			activity.dataHolder.show();
		}
		// true consumes every long press, so no item click follows, even on tabs other than 0
		// where nothing is shown.
		return true;
	}
}
