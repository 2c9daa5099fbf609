/*
 * Click handler that opens MineReadActivity with the fragment's current selectedPosition as the
 * "position" extra. It uses request code 0, so the result comes back through case 0 of
 * ReadInfoListFragment.onActivityResult.
 */
package org.renlabex.wenba.modules.interaction;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.interaction.readinfo.ui.MineReadActivity;

/**
 * 我的轻阅读按钮点击事件
 *
 */
final class MineReadClickListener
		implements View.OnClickListener {

	final ReadInfoListFragment fragment;

	MineReadClickListener(
			ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(fragment.context, MineReadActivity.class);
		intent.putExtra("position", fragment.selectedPosition);
		fragment.startActivityForResult(intent, 0);
	}
}
