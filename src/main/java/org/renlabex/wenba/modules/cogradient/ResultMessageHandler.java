/*
 * Handler callback for the result screen: message 0 shows the text of msg.obj as a custom toast,
 * so it needs a non-null obj.
 */
package org.renlabex.wenba.modules.cogradient;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class ResultMessageHandler implements Handler.Callback
{
	final ResultActivity activity;

	ResultMessageHandler(ResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
			DisplayUtils.showCustomTextToast(activity.context,
					msg.obj.toString(), false);
			break;

		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this as well.
		return false;
	}

}
