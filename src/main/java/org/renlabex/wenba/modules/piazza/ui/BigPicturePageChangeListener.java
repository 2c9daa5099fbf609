/*
 * Keeps BigPictureActivity's page index in step with the ViewPager and asks its handler to react;
 * the scroll callbacks are left empty.
 */
package org.renlabex.wenba.modules.piazza.ui;

final class BigPicturePageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final BigPictureActivity activity;

	BigPicturePageChangeListener(BigPictureActivity bigpictureactivity) {
		activity = bigpictureactivity;
	}

	@Override
	public final void onPageScrollStateChanged(int i) {
	}

	@Override
	public final void onPageScrolled(int i, float f, int j) {
	}

	@Override
	public final void onPageSelected(int i) {
		// The index is written before message 1 is queued, so the handler reads the new page.
		activity.position = i;
		activity.handler.sendEmptyMessage(1);
	}
}
