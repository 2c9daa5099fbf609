/*
 * Handles a tap on a grid row's middle slot. When the adapter has an itemClickListener, it tags
 * the view with picture index row * 3 + 1 (row 2 gives 7) and forwards the tap.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class PiazzaPicGridSecondClickListener implements View.OnClickListener {

	private final int row;
	
	final PiazzaPicGridAdapter adapter;
	
	PiazzaPicGridSecondClickListener(PiazzaPicGridAdapter adapter, int row) {
		
		this.adapter = adapter;
		this.row = row;
		
	}
	
	@Override
	public void onClick(View v) {
		
		if (adapter.itemClickListener != null) {
		    v.setTag(row * 3 + 1);
		    adapter.itemClickListener.onClick(v);
		}
		
	}

}
