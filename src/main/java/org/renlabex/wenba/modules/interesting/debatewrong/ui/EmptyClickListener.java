/*
 * A click handler whose click does nothing, set on the error book's title bar button that shows
 * the total count.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	final MineErrorBookHandlerCallback listener;
	EmptyClickListener(MineErrorBookHandlerCallback listener) {
		this.listener = listener;
	}
	@Override
	public final void onClick(View v) {
	}
}
