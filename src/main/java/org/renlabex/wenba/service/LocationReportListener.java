/*
 * Receives a Baidu location callback. When a fix is present, it sends the longitude, latitude and
 * login user id as a LocationUpdateRequest whose reply is ignored. Updates then stop after the
 * first callback, with or without a fix, so each start from MessageHandlerCallback yields at most
 * one report.
 */
package org.renlabex.wenba.service;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.modules.base.location.baidu.BaiduLocation;
import org.renlabex.wenba.protocol.interaction.LocationUpdateRequest;

final class LocationReportListener implements BDLocationListener {
    final AlarmManagerBroadcastReceiver broadcastReceiver;

    LocationReportListener(AlarmManagerBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public final void onReceivePoi(BDLocation location) {
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        if (location != null) {
            // Coordinates are sent as the decimal strings from String.valueOf.
            RequestManager.getInstance().asynGetResponse(new LocationUpdateRequest(this.broadcastReceiver.app.getLoginUserId(), new StringBuilder(String.valueOf(location.getLongitude())).toString(), new StringBuilder(String.valueOf(location.getLatitude())).toString(), null), new EmptyResponseListener(this.broadcastReceiver), null, null);
        }
        BaiduLocation.getBaiduLocation(this.broadcastReceiver.context).stopLocation();
    }
}
