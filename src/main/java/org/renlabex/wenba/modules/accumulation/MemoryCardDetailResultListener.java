/*
 * Opens ResultActivity for the current memory card, tagged with a fixed retype value.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.cogradient.ResultActivity;

final class MemoryCardDetailResultListener implements View.OnClickListener {
	final MemoryCardDetailActivity activity;

	MemoryCardDetailResultListener(MemoryCardDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context, ResultActivity.class);
		// The retype value selects how ResultActivity treats the extras; only this string is sent
		// from here.
		intent.putExtra("retype", "jykp");
		intent.putExtra("memoryCardInfo", this.activity.memoryCardInfo);
		// Plain startActivity, so no result comes back to the detail screen.
		this.activity.startActivity(intent);
	}
}
