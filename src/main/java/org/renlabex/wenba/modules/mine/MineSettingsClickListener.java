/*
 * Opens SettingsActivity when the settings button is tapped, using the fragment's context field
 * for the Intent and the fragment's own startActivity to launch it.
 */
package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.settings.SettingsActivity;

/**
 * 设置按钮事件监听器
 * 
 */
final class MineSettingsClickListener implements View.OnClickListener {

	final MineFragment fragment;

	MineSettingsClickListener(MineFragment fragment) {

		this.fragment = fragment;

	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void onClick(View v) {

		Intent intent = new Intent(fragment.context, SettingsActivity.class);
		fragment.startActivity(intent);
	}
}
