/*
 * OK-button listener for the location failure alert; it holds its handler parent, and its onClick
 * has no body.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class CityListLocationFailClick implements View.OnClickListener {
	final CityListLocationHandler parent;
	CityListLocationFailClick(CityListLocationHandler parent) {
		this.parent=parent;
	}

	@Override
	public final void onClick(View v) {

	}

}
