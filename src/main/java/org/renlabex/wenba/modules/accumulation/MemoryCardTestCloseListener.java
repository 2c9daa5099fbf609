/*
 * Click handler that closes the memory card test screen.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class MemoryCardTestCloseListener implements View.OnClickListener {
	final MemoryCardTestActivity activity;

	MemoryCardTestCloseListener(MemoryCardTestActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		// No result is set here before finishing.
		this.activity.finish();
	}
}
