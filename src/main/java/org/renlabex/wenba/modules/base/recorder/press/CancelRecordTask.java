/*
 * Posts message 0 to the owner's handler, so `cancelRecording` runs on the handler's thread rather
 * than on the timer thread.
 */
package org.renlabex.wenba.modules.base.recorder.press;

import java.util.TimerTask;

/**
 * 录音时长少于2秒，延时取消录音
 */
final class CancelRecordTask extends TimerTask {
	
	final HoldToTalkListener owner;

	CancelRecordTask(HoldToTalkListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(0);
	}

}
