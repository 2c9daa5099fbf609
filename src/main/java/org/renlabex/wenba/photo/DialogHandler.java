/*
 * Shows or hides the host's loading dialog by message code: 0 hides it, any other code shows it
 * with host.loadingMessage if one is set.
 */
package org.renlabex.wenba.photo;

import android.os.Handler;
import android.os.Message;

final class DialogHandler extends Handler
{
	final ActivityReceiver host;

	DialogHandler(ActivityReceiver host)
	{
		this.host = host;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		if (msg.what == 0)
			host.hideDialog();
		else if (host.loadingDialog != null)
			host.loadingDialog.show(host.loadingMessage);
	}
}
