/*
 * Closes the message activity when the title bar's cancel button is tapped.
 */
package org.renlabex.wenba.modules.systemmsg;

import android.view.View;

final class CloseClickListener implements View.OnClickListener{
	final MsgActivity activity;
	/**
	 * @param msgActivity
	 */
	CloseClickListener(MsgActivity msgActivity) {
		activity=msgActivity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
