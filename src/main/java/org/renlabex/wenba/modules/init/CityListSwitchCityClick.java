/*
 * Switch-now button of the auto-location prompt: it packs the matched city's name and code under
 * "city" and "code" in a Bundle and hands the Bundle to the activity's returnLocatedCity.
 */
package org.renlabex.wenba.modules.init;

import android.os.Bundle;
import android.view.View;

import org.renlabex.wenba.entitys.City;

final class CityListSwitchCityClick implements View.OnClickListener {
	final CityListLocationHandler parent;
	private final City city;
	CityListSwitchCityClick(CityListLocationHandler parent, City cj) {
		this.parent=parent;
		this.city=cj;
	}

	@Override
	public final void onClick(View v) {

		Bundle bundle = new Bundle();
		bundle.putString("city", city.name);
		bundle.putString("code", city.code);
		parent.activity.returnLocatedCity(bundle);
	}

}
