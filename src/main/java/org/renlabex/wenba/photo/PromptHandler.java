/*
 * Turns message codes into prompts on the host: 0 hides a showing loading dialog and then alerts
 * with host.alertMessage, 1 reports that the network is unavailable, and other codes are ignored.
 */
package org.renlabex.wenba.photo;

import android.os.Handler;
import android.os.Message;

final class PromptHandler extends Handler
{
	final ActivityReceiver host;

	PromptHandler(ActivityReceiver host)
	{
		this.host = host;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
			if (this.host.loadingDialog.isShowing())
				this.host.loadingDialog.hide();
			host.showAlert(host.alertMessage);
			break;
		case 1:
			host.showDialog("网络连接不可用");
		}
	}
}
