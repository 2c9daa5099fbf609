/*
 * Click listener for the praise detail title bar's left button; it finishes the activity it was
 * given.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

final class PraiseDetailCloseListener implements View.OnClickListener {
	
	final PraiseDetailActivity activity;
	
	PraiseDetailCloseListener(PraiseDetailActivity activity ){
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.finish();
	}

}
