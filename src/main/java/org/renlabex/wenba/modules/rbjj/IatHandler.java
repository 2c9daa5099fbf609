package org.renlabex.wenba.modules.rbjj;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

import org.renlabex.wenba.modules.recite2.RbjjReciteFinishActivity;

/**
 * 消息0：成绩已提交，打开成绩页（请求码0）
 */
final class IatHandler extends Handler {
	final IatActivity activity;

	IatHandler(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Intent intent = new Intent(activity.context, RbjjReciteFinishActivity.class);
			intent.putExtra("lessback", (Serializable) activity.missingChars);
			intent.putExtra("moreback", (Serializable) activity.extraChars);
			intent.putExtra("accuracyrate", activity.score);
			intent.putExtra("reciteContent", activity.answerText);
			intent.putExtra("extracurricularKnowledge", activity.current);
			intent.putExtra("position", activity.position);
			intent.putExtra("reciteOrtest", "reciteFlag");
			activity.startActivityForResult(intent, 0);
		}
	}
}
