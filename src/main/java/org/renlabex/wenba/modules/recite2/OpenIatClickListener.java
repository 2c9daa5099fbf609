package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.view.View;

/**
 * 背诵：打开听写背诵页，结果以请求码0返回
 */
final class OpenIatClickListener implements View.OnClickListener {
	final RbjjReciteContentActivity activity;

	OpenIatClickListener(RbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.context, RbjjIatActivity.class);
		intent.putExtra("extracurricularKnowledge", this.activity.knowledge);
		intent.putExtra("wenbaid", this.activity.wenbaId);
		intent.putExtra("position", this.activity.position);
		this.activity.startActivityForResult(intent, 0);
	}
}
