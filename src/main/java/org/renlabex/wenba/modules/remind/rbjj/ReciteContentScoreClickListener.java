package org.renlabex.wenba.modules.remind.rbjj;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.cogradient.ResultActivity;

/**
 * 成绩：打开成绩单
 */
final class ReciteContentScoreClickListener implements OnClickListener {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentScoreClickListener(RemindRbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, ResultActivity.class);
		intent.putExtra("retype", "rbjj");
		intent.putExtra("extracurricularKnowledge", activity.knowledge);
		activity.startActivity(intent);
	}
}
