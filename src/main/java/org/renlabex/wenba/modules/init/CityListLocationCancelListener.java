/*
 * Key-cancel hook set on the location loading dialog; when that dialog is cancelled by a key, the
 * BaiduLocation obtained for the activity's context is told to stop locating.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.dialog.OnKeyCancelListener;
import org.renlabex.wenba.modules.base.location.baidu.BaiduLocation;

final class CityListLocationCancelListener implements OnKeyCancelListener {
	final CityListLocationHandler parent;
	CityListLocationCancelListener(CityListLocationHandler parent) {
		this.parent=parent;
	}

	@Override
	public final void onKeyCancelListener() {
		//取消定位
		BaiduLocation.getBaiduLocation(parent.activity.context).stopLocation();
	}

}
