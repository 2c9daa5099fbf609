/*
 * Animates a fling on CircleMenuLayout: each run adds velocity/30 to currentAngle, divides
 * velocity by 1.0666, reposts itself after 30 ms and requests a layout.
 */
package org.renlabex.wenba.modules.base.view;

import android.util.Log;

final class CircleMenuFlingTask implements Runnable
{
	final CircleMenuLayout layout;

	private float velocity;

	public CircleMenuFlingTask(CircleMenuLayout layoutParam, float velocityParam)
	{
		this.layout = layoutParam;
		this.velocity = velocityParam;
	}

	@Override
	public final void run()
	{
		// The cast truncates, so a magnitude of 19.9 becomes 19 and ends the fling, clearing
		// isFlinging.
		if ((int) Math.abs(this.velocity) < 20)
		{
			this.layout.isFlinging = false;
			return;
		}
		this.layout.isFlinging = true;
		this.layout.currentAngle += this.velocity / 30.0F;
		// Slow the fling down a little on every frame
		this.velocity = (this.velocity / 1.0666F);
		this.layout.postDelayed(this, 30L);
		this.layout.requestLayout();
		Log.e("TAG", this.velocity + "");
	}
}
