/*
 * On a tap, builds and shows a detail dialog titled with the info's name, showing its content and
 * using the dialog animation style. The new dialog replaces any earlier one in the adapter's
 * dialog field, and its cancel button gets a DialogCancelClickListener tied to this listener.
 */
package org.renlabex.wenba.modules.recite.adapter;

import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;

final class WenbaInfoDetailClickListener implements View.OnClickListener {
	final WenbaInfoAdapter adapter;
	private final WenbaInfo info;

	WenbaInfoDetailClickListener(WenbaInfoAdapter adapter2, WenbaInfo info2) {
		this.adapter = adapter2;
		this.info = info2;
	}

	public final void onClick(View v) {
		this.adapter.dialog = new AddContingentMemberDialog2(this.adapter.context, R.style.dialog).setCancelButton("", -1, new DialogCancelClickListener(this));
		this.adapter.dialog.setTitle(-1, this.info.getWenbaName());
		this.adapter.dialog.setMessage(this.info.getContent());
		this.adapter.dialog.getWindow().setWindowAnimations(R.style.animDialog);
		this.adapter.dialog.show();
	}
}
