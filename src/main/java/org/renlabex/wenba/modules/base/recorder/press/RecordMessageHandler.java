/*
 * Handles the owner's messages on its handler thread. Code 0 comes from `CancelRecordTask` and
 * cancels the recording. Code 1 comes from the countdown in seconds 51 to 60 and shows the
 * remaining time. Code 2 comes at 60 seconds and stops the recorder with a "release to send" hint.
 */
package org.renlabex.wenba.modules.base.recorder.press;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 录音过程中的消息处理器
 */
final class RecordMessageHandler implements Handler.Callback {
	
	final HoldToTalkListener owner;

	RecordMessageHandler(HoldToTalkListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.cancelRecording();
			break;
		case 1:
			owner.micIcon.setVisibility(View.INVISIBLE);
			owner.volumeMeter.setVisibility(View.INVISIBLE);
			owner.countdownView.setVisibility(View.VISIBLE);
			owner.hintText.setText("每次限时60秒");
			// `elapsedSeconds` is read when the message is handled, so at 55 the view shows "5".
			owner.countdownView.setText(String.valueOf(60 - owner.elapsedSeconds));
			break;
		case 2:
			owner.hintText.setText("录音完毕，松开发送");
			owner.recorder.stop();
			break;
		default:
			break;
		}
		return false;
	}

}
