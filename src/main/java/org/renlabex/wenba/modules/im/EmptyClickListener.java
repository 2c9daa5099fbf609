/*
 * Click listener holding a ChatActivity reference. Its onClick does nothing, so a click on a view
 * using it has no effect.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {

	final ChatActivity activity;
	
	EmptyClickListener(final ChatActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	}
}
