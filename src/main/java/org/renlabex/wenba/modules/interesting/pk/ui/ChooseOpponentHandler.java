/*
 * Handles UI messages for ChooseOpponentActivity. Code 0 shows msg.obj as a toast. Code 1 fills
 * the opponent card from selectedRobot, then picks a random score inside the robot's interval.
 * That score replaces the interval string, so later readers of selectedRobot.getScoreInterval()
 * get one integer.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Random;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ChooseOpponentHandler extends Handler {
	final ChooseOpponentActivity activity;

	ChooseOpponentHandler(ChooseOpponentActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			try {
				// A failed avatar load is only logged, so the name, description and score below
				// are still filled in.
				activity.app.getCache().handleImageView(activity.opponentAvatar,
						activity.selectedRobot.getPicUrl(), "Maps");
			} catch (Exception e) {
				
				Log.e("ChooseOpponentActivity", "获取机器人图片失败");
				e.printStackTrace();
			}
			activity.firstOpponentView.setText(activity.selectedRobot.getName());
			activity.thirdOpponentView.setText(activity.selectedRobot.getDescription());
			// Expects the form "min-max"; any other shape throws here or in the two parses below.
			String[] scoreRegion = activity.selectedRobot.getScoreInterval().split("-");
			int minPoint = Integer.valueOf(scoreRegion[0]);
			int maxPoint = Integer.valueOf(scoreRegion[1]);
			Random random = new Random();
			// For "60-80": nextInt(80) gives 0..79, modulo 21 gives 0..20, and adding 60 gives
			// 60..80. maxPoint must be positive or nextInt throws.
			int randomPoint = random.nextInt(maxPoint) % (maxPoint - minPoint + 1) + minPoint;
			Log.e("ChooseOpponentActivity", "分数区间：" + activity.selectedRobot.getScoreInterval() + ",随机分数：" + randomPoint);
			activity.secondOpponentView.setText("已得分"+randomPoint);
			// ScoreResponseListener later parses this value with Integer.parseInt as the
			// opponent's score.
			activity.selectedRobot.setScoreInterval(String.valueOf(randomPoint));//设置对手的得分
			break;
		
		}
	}
}
