/*
 * Handler callback for RankListActivity: message 1 loads the user's avatar through the application
 * cache, sets nameText to "--" and scoreText to the user's nickname, and for rankType 1 sets
 * rankText to "0分"; message 2 toasts msg.obj's text; message 3 does nothing.
 */
package org.renlabex.wenba.modules.cogradient;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class RankMessageCallback implements Handler.Callback {
	final RankListActivity activity;

	RankMessageCallback(RankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			try {
				activity.application.getCache().handleImageView(activity.avatar, activity.application.user.getPicUrl(), "Maps");
			}catch(Exception e){
				throw new RuntimeException("Caught exception retrieving image: ", e);
			}
			activity.nameText.setText("--");
			activity.scoreText.setText(activity.application.user.getNickName());
			if (1 == activity.rankType) {
				activity.rankText.setText("0分");
			}
			break;
		case 2:
			Toast.makeText(activity.context, msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
