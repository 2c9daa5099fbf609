/*
 * Click listener holding an RbjjContentActivity; its onClick performs no work and leaves the
 * activity unchanged.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class ContentNoopClickListenerTwo implements View.OnClickListener {
	final RbjjContentActivity activity;

	ContentNoopClickListenerTwo(RbjjContentActivity activity2) {
		this.activity = activity2;
	}

	public final void onClick(View v) {
	}
}
