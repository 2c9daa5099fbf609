/*
 * Pages through a list of image URLs full screen. instantiateItem inflates a page with a progress
 * overlay and a zoomable TouchImageView, stores the overlay as the image's tag and asks Universal
 * Image Loader to fetch the URL. ImageLoadListener later shows the bitmap and hides the overlay it
 * finds through that tag. Tapping the image closes the hosting BigPictureActivity through
 * BigPicCloseListener. setPrimaryItem keeps the pager's currentImageView pointed at the image on
 * the visible page.
 */
package org.renlabex.wenba.modules.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.base.view.touchimageview.BaseGalleryAdapter;
import org.renlabex.wenba.modules.base.view.touchimageview.GalleryViewPager;
import org.renlabex.wenba.modules.base.view.touchimageview.TouchImageView;

public final class BigPicPagerAdapter extends BaseGalleryAdapter {

	private List<String> urls;
	private WenbaApplication app;
	/**
	 * Package-visible so BigPicCloseListener can reach the hosting activity through the adapter.
	 */
	Context context;

	public BigPicPagerAdapter(Context context, List<String> urls) {
		super(context, null);
		this.urls = urls;
		this.context = context;
		// The application object must be a WenbaApplication, or this cast throws; its imageOptions
		// configure every image load.
		this.app = (WenbaApplication) context.getApplicationContext();
	}

	public final int getCount() {
		return urls.size();
	}

	/**
	 * 加载一条图片
	 */
	public Object instantiateItem(ViewGroup container, int position) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.view_big_pic, null);

		ViewGroup layout_progress = (ViewGroup) view
				.findViewById(R.id.view_progress);//加载圆圈层
		// Giving the overlay a listener makes it clickable, so taps on the overlay are consumed by
		// it while the image is loading.
		layout_progress.setOnClickListener(new PagerItemClickListener(this));
		layout_progress.setVisibility(View.VISIBLE);

		TouchImageView imageview = (TouchImageView) view
				.findViewById(R.id.img_cover);
		imageview.setOnClickListener(new BigPicCloseListener(this));
		// Set before displayImage because the completion callback reads the overlay back from this
		// tag.
		imageview.setTag(layout_progress);
		imageview.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		ImageLoader.getInstance().displayImage(urls.get(position), imageview,
				app.imageOptions, new ImageLoadListener(this));

		// The returned view is also the page key; setPrimaryItem casts that key back to a View, so
		// the two must stay the same object.
		container.addView(view, 0);
		return view;
	}

	/**
	 * 刷新图片列表
	 * 
	 * @param urls
	 */
	public void setData(List<String> urls) {
		this.urls = urls;
		// The next getCount call reports the size of the new list.
		this.notifyDataSetChanged();
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position,
			Object contentview) {
		super.setPrimaryItem(container, position, contentview);
		GalleryViewPager pager = (GalleryViewPager) container;
		pager.currentImageView = (TouchImageView) ((View) contentview)
				.findViewById(R.id.img_cover);
	}
}
