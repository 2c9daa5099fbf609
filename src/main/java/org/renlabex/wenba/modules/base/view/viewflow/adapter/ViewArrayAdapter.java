/*
 * Adapts a caller-supplied array of ready-made views: each position returns the same View object
 * from the array, and the position itself serves as the item id.
 */
package org.renlabex.wenba.modules.base.view.viewflow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * View array adapter
 *
 */

public final class ViewArrayAdapter extends BaseAdapter {

	private Context context;
	private View[] views;

	public ViewArrayAdapter(Context context, View[] views) {
		this.context = context;
		this.views = views;
	}

	@Override
	public final int getCount() {
		return views.length;
	}

	@Override
	public final Object getItem(int position) {
		return views[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convert, ViewGroup parent) {
		// The recycled view is ignored, since each position owns a fixed view instance.
		return views[position];
	}

}
