/*
 * Passes a tap on the big picture itself to the pager adapter's cancelListener, the same one the
 * progress frame uses, and ignores the tap while it is null.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class PiazzaDismissClickListener implements View.OnClickListener {

	final PiazzaPicturePagerAdapter adapter;
	
	PiazzaDismissClickListener(PiazzaPicturePagerAdapter adapter) {
		
		this.adapter = adapter;
		
	}
	
	@Override
	public void onClick(View v) {
		
		if (adapter.cancelListener != null) {
            adapter.cancelListener.onClick(v);
        }
		
	}
	
}
