/*
 * Reacts to every broadcast it receives, whatever its action, by getting the app-wide
 * WenbaApplication and asking it to start the message service with 30000.
 */
package org.renlabex.wenba;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收广播后启动消息服务
 */
public class BootBroadcastReceiver extends BroadcastReceiver {

	private WenbaApplication application;
	private Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		// The cast works only when the app's application class is WenbaApplication; otherwise it
		// throws ClassCastException.
		application = (WenbaApplication) this.context.getApplicationContext();
		application.startMessageService(30000l);
	}

}
