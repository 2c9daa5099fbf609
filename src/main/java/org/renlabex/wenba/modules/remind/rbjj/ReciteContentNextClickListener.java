package org.renlabex.wenba.modules.remind.rbjj;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 下一条：带上条目位置返回复习列表
 */
final class ReciteContentNextClickListener implements OnClickListener {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentNextClickListener(RemindRbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("position", activity.recitePosition);
		intent.putExtra("viewFlag", "rbjjFlag");
		activity.setResult(0, intent);
		activity.finish();
	}
}
