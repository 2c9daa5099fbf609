package org.renlabex.wenba.service;

import android.os.Binder;

/**
 * Returned by DownloadHandoutsService.onBind so a client bound in the same process can call
 * getService and use the service directly.
 */
public final class ServiceBinder extends Binder {
    final DownloadHandoutsService service;

    public ServiceBinder(DownloadHandoutsService service) {
        this.service = service;
    }

    public final DownloadHandoutsService getService() {
        return this.service;
    }
}
