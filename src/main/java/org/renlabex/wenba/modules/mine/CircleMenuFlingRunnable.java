/*
 * Inertial spin of the circle menu, reposted every 30 ms: each step adds velocity/30 to startAngle
 * and divides velocity by 1.0666, so 600 stops after 53 steps, below 20.
 */
package org.renlabex.wenba.modules.mine;

/**
 * 惯性滚动的线程
 */
final class CircleMenuFlingRunnable implements Runnable {
	private float velocity;
	final CircleMenuLayout layout;

	public CircleMenuFlingRunnable(CircleMenuLayout layout, float velocity2) {
		this.layout = layout;
		velocity = velocity2;
	}

	@Override
	public final void run() {
		if ((int) Math.abs(velocity) < 20) {
			layout.isFling = false;
			return;
		}
		layout.isFling = true;
		layout.startAngle += velocity / 30F;
		velocity /= 1.0666F;
		layout.postDelayed(this, 30L);
		// 重新布局
		layout.requestLayout();
	}
}
