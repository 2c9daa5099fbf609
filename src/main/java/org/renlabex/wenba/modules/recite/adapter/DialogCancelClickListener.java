/*
 * Click listener passed as the cancel action of the info detail dialog; its onClick performs no
 * work of its own.
 */
package org.renlabex.wenba.modules.recite.adapter;

import android.view.View;

final class DialogCancelClickListener implements View.OnClickListener {
	final WenbaInfoDetailClickListener detailListener;

	DialogCancelClickListener(WenbaInfoDetailClickListener detailListener2) {
		this.detailListener = detailListener2;
	}

	public final void onClick(View v) {
	}
}
