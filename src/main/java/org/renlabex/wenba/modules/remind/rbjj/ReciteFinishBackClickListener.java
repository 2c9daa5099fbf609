package org.renlabex.wenba.modules.remind.rbjj;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 标题栏返回：携带成绩返回上一页
 */
final class ReciteFinishBackClickListener implements OnClickListener {
	final RemindRbjjReciteFinishActivity activity;

	ReciteFinishBackClickListener(RemindRbjjReciteFinishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishWithResult();
	}
}
