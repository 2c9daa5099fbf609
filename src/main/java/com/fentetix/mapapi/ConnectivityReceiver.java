package com.fentetix.mapapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class ConnectivityReceiver extends BroadcastReceiver {
	final LocationCollector owner;
	ConnectivityReceiver(LocationCollector mOwner) {
		owner = mOwner;
	}
	@Override
	public final void onReceive(Context context, Intent intent) {
		NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
		if(info.getState() == NetworkInfo.State.CONNECTED){
			if(info.getType() == ConnectivityManager.TYPE_WIFI){
				owner.onMobileNetwork = false;
			}else{
				owner.onMobileNetwork = true;
			}
		}
	}
}
