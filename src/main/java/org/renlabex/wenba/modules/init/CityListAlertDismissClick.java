/*
 * Cancel-button listener for the unavailable-region alert; it keeps its CityListChildClick parent,
 * and its onClick has no body.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class CityListAlertDismissClick implements View.OnClickListener {
	final CityListChildClick parent;
	CityListAlertDismissClick(CityListChildClick parent) {
		this.parent=parent;
	}

	@Override
	public final void onClick(View v) {

	}

}
