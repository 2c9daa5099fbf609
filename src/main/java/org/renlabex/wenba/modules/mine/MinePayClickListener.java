/*
 * Opens PayActivity when tapped, building an explicit Intent from MineKeyActivity's context field
 * and starting it through the activity itself.
 */
package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.settings.PayActivity;

/**
 * 购买监听器
 * 
 * 
 */
final class MinePayClickListener implements View.OnClickListener {

	final MineKeyActivity activity;

	MinePayClickListener(MineKeyActivity activity) {

		this.activity = activity;
		
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(activity.context, PayActivity.class);
		activity.startActivity(intent);

	}
}
