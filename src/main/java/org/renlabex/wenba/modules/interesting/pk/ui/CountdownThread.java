/*
 * Ticks the answering countdown about once a second until it passes below zero or running is
 * cleared.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

final class CountdownThread extends Thread {
	final PkRandomContentHandler contentHandler;

	CountdownThread(PkRandomContentHandler contentHandler) {
		this.contentHandler = contentHandler;
	}

	public final void run() {
		// Starting from 60, the loop posts 61 ticks. The last tick leaves countdown at -1, which
		// the handler shows as the timeout view.
		while (contentHandler.activity.countdown >= 0 && contentHandler.activity.running) {
			contentHandler.activity.countdown--;
			// The view is updated by PkRandomContentHandler on its own thread, not by this one.
			contentHandler.activity.handler.sendEmptyMessage(2);
			// 休眠1秒
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
