/*
 * OK-button listener for the no-network alert; it holds its handler parent, and its onClick has no
 * body.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class CityListLocationOkClick implements View.OnClickListener {
	final CityListLocationHandler parent;
	CityListLocationOkClick(CityListLocationHandler parent) {
		this.parent=parent;
	}

	@Override
	public final void onClick(View v) {

	}

}
