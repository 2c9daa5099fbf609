package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class PiazzaPicGridFirstClickListener implements View.OnClickListener {

	private final int row;
	
	final PiazzaPicGridAdapter adapter;
	
	PiazzaPicGridFirstClickListener(PiazzaPicGridAdapter adapter, int row) {
		
		this.adapter = adapter;
		this.row = row;
		
	}
	
	@Override
	public void onClick(View v) {
		
		if (adapter.itemClickListener != null) {
		    // The left slot's index is row*3. For example, row 2 gives 6.
		    v.setTag(row * 3);
		    adapter.itemClickListener.onClick(v);
		}
		
	}
}
