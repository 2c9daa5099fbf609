package org.renlabex.wenba.modules.base.view.touchimageview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 大图翻页的适配器基类：每页一个视图，页数为图片地址的个数
 */
public abstract class BaseGalleryAdapter extends PagerAdapter {

	protected final Context context;
	protected final List<String> resources;

	public BaseGalleryAdapter(Context context, List<String> resources) {
		this.context = context;
		this.resources = resources;
	}

	@Override
	public int getCount() {
		return resources == null ? 0 : resources.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
