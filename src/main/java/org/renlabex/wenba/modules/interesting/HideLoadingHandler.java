/*
 * Handler callback for CommonFinishActivity: message what 1 hides resultImage with GONE, so it no
 * longer takes space; other codes do nothing.
 */
package org.renlabex.wenba.modules.interesting;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HideLoadingHandler implements Handler.Callback {

	final CommonFinishActivity activity;
	
	HideLoadingHandler(CommonFinishActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.resultImage.setVisibility(View.GONE);
			break;

		default:
			break;
		}
		// Returning false lets Handler also run its own handleMessage.
		return false;
	}

}
