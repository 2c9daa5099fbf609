/*
 * Registered on the client, this listener forwards each location and POI result to the listener
 * its BaiduLocation holds at that moment, and drops results when none is set.
 */
package org.renlabex.wenba.modules.base.location.baidu;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

final class BaiduLocationListener implements BDLocationListener {

	final BaiduLocation owner;
	
	BaiduLocationListener(BaiduLocation owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		if (owner.listener != null) {
			owner.listener.onReceiveLocation(location);
		}
	}

	@Override
	public final void onReceivePoi(BDLocation location) {
		if (owner.listener != null) {
			owner.listener.onReceivePoi(location);
		}
	}
	
}
