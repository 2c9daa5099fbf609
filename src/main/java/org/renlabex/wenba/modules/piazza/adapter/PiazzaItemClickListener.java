/*
 * Forwards list item taps to the static PiazzaListAdapter.handleItemClick, together with the
 * adapter this listener was created for.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class PiazzaItemClickListener implements View.OnClickListener {

	final PiazzaListAdapter adapter;
	
	PiazzaItemClickListener(PiazzaListAdapter adapter) {
		
		this.adapter = adapter;
		
	}
	
	/**
	 * 列表点击事件
	 */
	@Override
	public void onClick(View v) {
		
		PiazzaListAdapter.handleItemClick(adapter, v);
		
	}
}
