/*
 * Click listener whose onClick does nothing; it only keeps a reference to the accumulation
 * fragment.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class AccumulationNoopListener implements View.OnClickListener {
	final AccumulationFragment activity;

	AccumulationNoopListener(AccumulationFragment fragment) {
		super();
		this.activity = fragment;
	}

	public final void onClick(View view) {
	}
}
