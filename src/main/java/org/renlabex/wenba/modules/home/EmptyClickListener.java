/*
 * Click listener that does nothing; HomeMessageHandler gives it to the cancel button of the
 * key-award dialog.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

final class EmptyClickListener implements
		View.OnClickListener {

	final HomeMessageHandler handler;

	EmptyClickListener(HomeMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		
	}

}
