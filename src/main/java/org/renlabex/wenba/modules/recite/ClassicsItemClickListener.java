/*
 * On a tap, records the position in MasterFragment, then either requests attention for the classic
 * or opens the key purchase dialog.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ClassicsItemClickListener extends SafeItemClickListener {

	final MasterFragment fragment;

	ClassicsItemClickListener(MasterFragment fragment) {
		this.fragment = fragment;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		MasterClassicsClassification info = (MasterClassicsClassification) fragment.adapter.getItem(position);
		fragment.selectedPosition = position;
		// getAttentionFlag must be non-null, and only "yes" takes the attention request.
		if (info.getAttentionFlag().equals("yes")) {
			MasterFragment.requestAttention(fragment, info);
		} else {
			// The key number is parsed as a float and compared with the balance, e.g. a balance of
			// 5 against "8" gives "no"; a non-numeric string throws NumberFormatException.
			if (fragment.app.user.getCurrency() >= Float
					.parseFloat(info.getKeyNumber())) {// 钥匙足够
				MasterFragment.showPurchaseDialog(fragment, info, "yes");
			} else {// 钥匙不足
				MasterFragment.showPurchaseDialog(fragment, info, "no");
			}
		}
	}
}
