/*
 * Click listener that closes the owning CommonFinishActivity through its finishWithResult method.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final CommonFinishActivity activity;
	
	BackClickListener(CommonFinishActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finishWithResult();
	}

}
