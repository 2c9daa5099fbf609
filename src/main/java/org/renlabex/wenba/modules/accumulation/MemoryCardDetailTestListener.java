/*
 * Opens the fill-in test screen for the current memory card and waits for its result.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.view.View;

final class MemoryCardDetailTestListener implements View.OnClickListener {
	final MemoryCardDetailActivity activity;

	MemoryCardDetailTestListener(MemoryCardDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context, MemoryCardTestActivity.class);
		intent.putExtra("memoryCardInfo", this.activity.memoryCardInfo);
		intent.putExtra("position", this.activity.position);
		// Request code 0, the same as the recite listener.
		this.activity.startActivityForResult(intent, 0);
	}
}
