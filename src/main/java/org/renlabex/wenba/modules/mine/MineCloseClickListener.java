/*
 * Closes the owning MineKeyActivity on any tap by calling finish on the activity given to the
 * constructor.
 */
package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 关闭监听器
 * 
 * 
 */
final class MineCloseClickListener implements View.OnClickListener {

	final MineKeyActivity activity;

	MineCloseClickListener(MineKeyActivity activity) {

		this.activity = activity;
		
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void onClick(View v) {

		activity.finish();

	}
}
