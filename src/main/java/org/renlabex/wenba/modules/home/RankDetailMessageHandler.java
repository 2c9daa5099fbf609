/*
 * Handles the rank screen's handler messages: what 1 fills the header with the current user's
 * avatar and nickname plus placeholders, and what 2 shows msg.obj as a short toast. Other codes do
 * nothing.
 */
package org.renlabex.wenba.modules.home;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class RankDetailMessageHandler implements Handler.Callback {

	final RankDetailActivity activity;

	RankDetailMessageHandler(RankDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			try {
				activity.application.getCache().handleImageView(
						activity.avatarImage,
						activity.application.user.getPicUrl(),
						"Maps");
			} catch (Exception e) {
				throw new RuntimeException("Caught exception retrieving image: ", e);
			}
			// "--" sits where the update tasks put the rank number; "0分" is written only when
			// rankKind is 1.
			activity.nameText.setText("--");
			activity.scoreText.setText(activity.application.user.getNickName());
			if (1 == activity.rankKind) {
				activity.rankText.setText("0分");
			}
			break;
		case 2:
			Toast.makeText(activity.context, msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
		default:
			break;
		}
		return false;
	}

}
