/*
 * Opens MineKeyActivity from the fragment's context; showPurchaseDialog attaches it as the ok
 * button of the dialog shown when the user lacks enough keys.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.mine.MineKeyActivity;

final class GoToKeyClickListener implements android.view.View.OnClickListener {
	private final MasterFragment fragment;

	GoToKeyClickListener(MasterFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.context, MineKeyActivity.class));
	}

}
