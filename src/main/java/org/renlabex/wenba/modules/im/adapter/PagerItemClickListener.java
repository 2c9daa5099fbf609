/*
 * Click handler that ignores every click, letting a view consume taps with no effect.
 */
package org.renlabex.wenba.modules.im.adapter;

import android.view.View;

final class PagerItemClickListener implements View.OnClickListener {
	
	PagerItemClickListener(BigPicPagerAdapter adapter) {
	}

	public final void onClick(View view) {
		//do nothing
	}

}
