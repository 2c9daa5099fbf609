/*
 * Confirm handler for the phone-binding dialog: if checkPhoneInput accepts the input, it closes
 * the dialog and binds using the dialog's verify info.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

final class HomeVerifyClickListener implements View.OnClickListener {

	final HomeFragment home;

	HomeVerifyClickListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		if (HomeFragment.checkPhoneInput(home)) {
			home.phoneBindDialog.dismiss();
			// 电话绑定
			HomeFragment.bindPhone(home, home.phoneBindDialog.getVerifyInfo());
		}
	}

}
