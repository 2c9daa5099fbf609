/*
 * Ticks the find-password countdown down once a second on a background thread, posting message 0
 * to timerHandler after each decrement.
 */
package org.renlabex.wenba.modules.init;

final class CountdownThread extends Thread {
	final FindPasswordResendListener outer;

	CountdownThread(FindPasswordResendListener listener) { this.outer = listener; }
	
	@Override
	public final void run() {
		// Starting from 60, the body runs 61 times, so the last value posted is -1.
		while (outer.activity.countdown >= 0) {
			outer.activity.countdown--;
			outer.activity.timerHandler.sendEmptyMessage(0);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
