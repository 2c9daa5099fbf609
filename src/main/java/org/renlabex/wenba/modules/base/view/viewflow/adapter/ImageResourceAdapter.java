/*
 * Supplies three fixed drawable images to an adapter-backed view. getCount reports the array
 * length, and getView sets the drawable for a position into a single-image layout.
 */
package org.renlabex.wenba.modules.base.view.viewflow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import org.renlabex.wenba.R;

/**
 * Image resource adapter
 *
 */

public final class ImageResourceAdapter extends BaseAdapter {

	/**
	 * Position n shows resourceIds[n], and getCount follows the array length, so adding an entry
	 * adds one more item.
	 */
	private static final int[] resourceIds = {
		R.drawable.start1,
		R.drawable.start2,
		R.drawable.start3
	};

	private LayoutInflater inflater;

	public ImageResourceAdapter(Context context) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return resourceIds.length;
	}

	@Override
	public final Object getItem(int position) {
		return Integer.valueOf(position);
	}

	@Override
	public final long getItemId(int position) {
		return Integer.valueOf(position);
	}

	@Override
	public final View getView(int position, View convert, ViewGroup parent) {
		View view = convert;
		if (view == null) {
			// The layout is inflated without a parent and only when no recycled view is passed in;
			// a reused view just has its image replaced below.
			view = inflater.inflate(R.layout.adapter_image_item, null);
		}
		((ImageView)view.findViewById(R.id.image_item)).setImageResource(resourceIds[position]);
		return view;
	}

}
