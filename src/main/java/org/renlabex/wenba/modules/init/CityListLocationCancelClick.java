/*
 * Later button of the auto-location prompt; it sends message 4, which CityListLocationHandler
 * handles by cancelling and clearing the loading dialog.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class CityListLocationCancelClick implements View.OnClickListener {
	final CityListLocationHandler parent;
	CityListLocationCancelClick(CityListLocationHandler parent) {
		this.parent=parent;
	}

	@Override
	public final void onClick(View v) {
		//隐藏等待框
		parent.activity.handler.sendEmptyMessage(4);
	}

}
