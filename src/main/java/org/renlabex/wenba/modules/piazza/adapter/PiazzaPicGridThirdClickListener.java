/*
 * Handles a tap on a grid row's right slot, tagging the view with picture index row * 3 + 2 (row 1
 * gives 5) before forwarding it to the adapter's itemClickListener, if one is set.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class PiazzaPicGridThirdClickListener implements View.OnClickListener {

	private final int row;
	
	final PiazzaPicGridAdapter adapter;
	
	PiazzaPicGridThirdClickListener(PiazzaPicGridAdapter adapter, int row) {
		
		this.adapter = adapter;
		this.row = row;
		
	}
	
	@Override
	public void onClick(View v) {
		
		if (adapter.itemClickListener != null) {
		    v.setTag(row * 3 + 2);
		    adapter.itemClickListener.onClick(v);
		}
		
	}

}
