package org.renlabex.wenba.modules.remind.rbjj;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.recite2.RbjjTestActivity;

/**
 * 测验：打开填空测验页，结果以请求码0返回
 */
final class ReciteContentTestClickListener implements OnClickListener {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentTestClickListener(RemindRbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, RbjjTestActivity.class);
		intent.putExtra("extracurricularKnowledge", activity.knowledge);
		intent.putExtra("wenbaid", activity.wenbaId);
		intent.putExtra("position", activity.recitePosition);
		activity.startActivityForResult(intent, 0);
	}
}
