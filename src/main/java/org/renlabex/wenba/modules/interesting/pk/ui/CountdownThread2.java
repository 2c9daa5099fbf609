/*
 * Ticks the activity's countdown once a second, sending handler message 2 after each decrement,
 * until the count falls below zero or the activity's running flag clears.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

/**
 * 倒计时线程
 */
final class CountdownThread2 extends Thread {

	private final RestartClickListener owner;

	CountdownThread2(final RestartClickListener owner){
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		while( this.owner.activity.countdown >= 0 && this.owner.activity.running )
		{
			this.owner.activity.countdown--;
			this.owner.activity.handler.sendEmptyMessage( 2 );
			try {
				Thread.sleep( 1000L );
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
