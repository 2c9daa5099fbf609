/*
 * Button listener for the already-current-city alert; it holds its handler parent, and its onClick
 * has no body.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class CityListLocationRetryClick implements View.OnClickListener {
	final CityListLocationHandler parent;
	CityListLocationRetryClick(CityListLocationHandler parent) {
		this.parent=parent;
	}

	@Override
	public final void onClick(View v) {

	}

}
