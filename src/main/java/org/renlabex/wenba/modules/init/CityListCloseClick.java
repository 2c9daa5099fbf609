/*
 * Close-button listener that finishes the city list activity without setting a result of its own.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class CityListCloseClick implements View.OnClickListener {
	final CityListActivity activity;
	CityListCloseClick(CityListActivity context) {
		this.activity = context;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
