/*
 * Handles messages for the dictation screen. Message 0 opens the recitation result screen with the
 * comparison data, and message 1 starts the countdown that comes before listening; other codes are
 * ignored.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

final class IatResultHandler extends Handler
{
	final TextBookIatActivity activity;

	IatResultHandler(final TextBookIatActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
			// 启动结果页面
			Intent intent = new Intent(activity.context,
					TbkbReciteFinishActivity.class);
			// The casts need missingChars and extraChars to be Serializable at run time, or a
			// ClassCastException is thrown before the extra is added.
			intent.putExtra("lessback",
					(Serializable) activity.missingChars);
			intent.putExtra("moreback",
					(Serializable) activity.extraChars);
			intent.putExtra("accuracyrate", activity.accuracy);
			intent.putExtra("reciteContent", activity.inputText);
			intent.putExtra("textBookKnowledge",
					activity.knowledge);
			intent.putExtra("position", activity.position);
			intent.putExtra("lockFlag", activity.lockFlag);
			intent.putExtra("reciteOrtest",
					"reciteFlag");
			// The result screen is started for a result with request code 0.
			activity.startActivityForResult(intent, 0);
			break;

		// 开始倒计时，结束后隐藏loading并开始听写
		case 1:
			activity.countDownTimer.start();
			break;
		default:
			break;
		}
	}
}
