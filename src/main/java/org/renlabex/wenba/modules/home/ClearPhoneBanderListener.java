/*
 * Click handler that turns phone binding off by writing false under the "banderPhone" key in the
 * fragment's shared preferences.
 */
package org.renlabex.wenba.modules.home;

import android.content.SharedPreferences;
import android.view.View;

final class ClearPhoneBanderListener implements View.OnClickListener {

	final HomeFragment home;

	ClearPhoneBanderListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		// 取消绑定功能
		SharedPreferences.Editor editor = home.prefs.edit();
		editor.putBoolean("banderPhone", false);
		// commit() writes synchronously, so the flag is stored before onClick returns.
		editor.commit();
	}

}
