/*
 * Callback for the receiver's Handler. A message with what 0 starts a Baidu location request and
 * attaches a LocationReportListener, throttled by the receiver's lastLocateTime. Other what values
 * are ignored. Returning false lets the Handler's own handleMessage run as well.
 */
package org.renlabex.wenba.service;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.location.baidu.BaiduLocation;

final class MessageHandlerCallback implements Handler.Callback {
    final AlarmManagerBroadcastReceiver broadcastReceiver;

    MessageHandlerCallback(AlarmManagerBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // report the location at most once every ten minutes
                long currentTime = System.currentTimeMillis();
                if (currentTime - this.broadcastReceiver.lastLocateTime > 600000) {
                    // The timestamp is updated before starting, so even a start that yields no fix
                    // blocks the next attempt for ten minutes.
                    this.broadcastReceiver.lastLocateTime = currentTime;
                    BaiduLocation.getBaiduLocation(this.broadcastReceiver.context).startLocation();
                    BaiduLocation.getBaiduLocation(this.broadcastReceiver.context).setBDLocationListener(new LocationReportListener(this.broadcastReceiver));
                    break;
                }
                break;
        }
        return false;
    }
}
