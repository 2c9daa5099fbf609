/*
 * onClick has an empty body and the stored detail activity is never read.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.view.View;

/**
 * 空点击事件监听器
 */
final class NoOpClickListener implements View.OnClickListener {

	final WritInfoDetailActivity activity;
	
	NoOpClickListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
	}

}
