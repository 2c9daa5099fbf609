/*
 * Counts the seconds of one recording on its own thread and posts UI messages to the owner's
 * handler. From second 51 to 60 it posts message 1 each pass to show the countdown. At exactly 60
 * it clears `recording` and posts message 2.
 */
package org.renlabex.wenba.modules.base.recorder.press;

/**
 * 语音录制计时器，录音时间界限：60秒
 */
final class CountdownThread extends Thread {

	final HoldToTalkListener owner;

	CountdownThread(HoldToTalkListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		while (owner.recording) {
			if (owner.elapsedSeconds > 50 && owner.elapsedSeconds <= 60) {
				owner.handler.sendEmptyMessage(1);
			}
			if (owner.elapsedSeconds == 60) {
				owner.recording = false;
				owner.handler.sendEmptyMessage(2);
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// The increment comes after the sleep, so at elapsedSeconds 60 both messages 1 and 2
			// are posted in the same pass.
			owner.elapsedSeconds++;
		}
	}

}
