package org.renlabex.wenba.modules.cogradient;

import android.view.View;

/**
 * 帮助页标题栏返回：关闭帮助页
 */
final class HelpBackClickListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpBackClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
