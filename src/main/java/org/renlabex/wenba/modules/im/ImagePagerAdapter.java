/*
 * Pages over a caller-supplied list of views. Each page object is the View itself: it is added to
 * the ViewPager when instantiated and removed when destroyed, which lets isViewFromObject compare
 * by identity.
 */
package org.renlabex.wenba.modules.im;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {

	private List<View> views;

	public ImagePagerAdapter(List<View> views) {

		this.views = views;
	}

	/**
	 * Removes the view at that position from the pager only; it stays in the list, so the same
	 * view can be added again later.
	 */
	@Override
	public final void destroyItem(View arg0, int arg1, Object arg2) {

		((ViewPager) arg0).removeView(views.get(arg1));
	}

	@Override
	public final int getCount() {

		return views.size();
	}

	/**
	 * Keeps PagerAdapter's default answer, so existing pages keep their positions when
	 * notifyDataSetChanged runs.
	 */
	@Override
	public final int getItemPosition(Object object) {

		return super.getItemPosition(object);
	}

	/**
	 * The same view is added to the pager and returned as the page key that isViewFromObject
	 * compares against.
	 */
	@Override
	public final Object instantiateItem(View arg0, int arg1) {

		((ViewPager) arg0).addView(views.get(arg1));

		return views.get(arg1);
	}

	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {

		return arg0 == arg1;
	}
}
