/*
 * Opens a new recitation dialog when the title text is clicked, with login and start-recite
 * buttons, the activity's originalText as the message, and the app's typeface at size 18.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.dialog.ReciteDialog;

final class CircleFlowOpenDialogClick implements View.OnClickListener {
	final CircleFlowSwitchListener parent;
	CircleFlowOpenDialogClick(CircleFlowSwitchListener parent) {
		this.parent=parent;
	}

	@Override
	public final void onClick(View v) {

		parent.activity.reciteDialog = new ReciteDialog(parent.activity.context, R.style.ActionSheetDialogStyle).setOkButton("登录注册", -1, new CircleFlowLoginClick(this)).setStartReciteButton("开始背诵", -1, new CircleFlowReciteClick(this));
		parent.activity.reciteDialog.setVisibility("0");
		parent.activity.reciteDialog.contentView.setTypeface(parent.activity.application.getZwTypeface());
		parent.activity.reciteDialog.contentView.setTextSize(18);
		parent.activity.reciteDialog.setMessage(parent.activity.originalText);
		parent.activity.reciteDialog.getWindow().setWindowAnimations(R.style.WindowInOutAnim);
		parent.activity.reciteDialog.show();
		// After show, the activity's inputView, commentView and scoreView are pointed at this
		// dialog's views, so each click replaces the dialog and re-points these fields at the new
		// one.
		parent.activity.inputView = parent.activity.reciteDialog.hintView;
		parent.activity.commentView = parent.activity.reciteDialog.footerView;
		parent.activity.scoreView = parent.activity.reciteDialog.tipView;
	}

}
