/*
 * Forwards a tap on an item's delete icon to the adapter's deleteListener, tagging the view with
 * the item position first; without a listener it does nothing.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class BitmapDeleteClickListener implements View.OnClickListener {

	private final int position;
	
	final BitmapListAdapter adapter;
	
	BitmapDeleteClickListener(BitmapListAdapter adapter, int position) {
		
		this.adapter = adapter;
		this.position = position;
		
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.deleteListener != null) {
		    v.setTag(position);
		    adapter.deleteListener.onClick(v);
		}
	}
}
