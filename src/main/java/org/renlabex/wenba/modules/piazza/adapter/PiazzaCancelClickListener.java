/*
 * Passes a tap on the big-picture progress frame to the pager adapter's cancelListener, read at
 * click time, and does nothing while it is null.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class PiazzaCancelClickListener implements View.OnClickListener {

	final PiazzaPicturePagerAdapter adapter;
	
	PiazzaCancelClickListener(PiazzaPicturePagerAdapter adapter) {
		
		this.adapter = adapter;
		
	}
	
	@Override
	public void onClick(View v) {
		
	    if (adapter.cancelListener != null) {
            adapter.cancelListener.onClick(v);
        }
		
	}
}
