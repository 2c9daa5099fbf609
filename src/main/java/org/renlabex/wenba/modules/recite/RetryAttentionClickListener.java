/*
 * Ok-button listener for the confirm dialog that showPurchaseDialog builds. Each click calls
 * MasterFragment.requestAttention for the stored classification, so repeated clicks send repeated
 * requests.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

import org.renlabex.wenba.entitys.MasterClassicsClassification;

final class RetryAttentionClickListener implements View.OnClickListener {
	private final MasterClassicsClassification cls;
	private final MasterFragment fragment;

	RetryAttentionClickListener(MasterFragment f, MasterClassicsClassification cls2) {
		fragment = f;
		cls = cls2;
	}

	@Override
	public final void onClick(View v) {
		MasterFragment.requestAttention(fragment, cls);
	}

}
