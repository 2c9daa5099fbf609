/*
 * Click handler that opens MineWritActivity with the fragment's selectedPosition as the "position"
 * extra. It uses request code 0, so the fragment's onActivityResult receives whatever that screen
 * returns.
 */
package org.renlabex.wenba.modules.interaction;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.interaction.writinfo.ui.MineWritActivity;

/**
 * 我的轻作文列表按钮点击事件
 *
 */
final class MineWritClickListener implements View.OnClickListener {

	final WritFragment fragment;

	MineWritClickListener(WritFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(fragment.context,MineWritActivity.class);
		intent.putExtra("position", fragment.selectedPosition);
		fragment.startActivityForResult(intent, 0);
	}

}
