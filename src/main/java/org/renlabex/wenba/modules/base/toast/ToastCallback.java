/*
 * Runs on the main looper and shows the string obj of a code 0 message as a short toast with the
 * helper's context.
 */
package org.renlabex.wenba.modules.base.toast;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ToastCallback implements Handler.Callback {

	final ToastHelper helper;
	
	ToastCallback(ToastHelper helper){
		this.helper = helper;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				String text = (String) msg.obj;
				Toast.makeText(helper.context, text, Toast.LENGTH_SHORT).show();
				break;
		}
		
		return false;
	}

}
