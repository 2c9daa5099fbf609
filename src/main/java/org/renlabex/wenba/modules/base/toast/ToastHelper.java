/*
 * Lets any thread show a toast: each call makes a helper whose Handler is bound to the main looper
 * and posts the text there as message 0 for ToastCallback.
 */
package org.renlabex.wenba.modules.base.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ToastHelper {
	private Handler handler;
	
	Context context;
	
	private ToastHelper(Context context) {
		handler = new Handler(Looper.getMainLooper(), new ToastCallback(this));
		this.context = context;
	}
	
	/** 在任意线程中，toast一段文字 */
	public static void getHandlerToastUI(Context context, String text){
		ToastHelper helper = new ToastHelper(context);
		
		helper.handler.sendMessage(
				helper.handler.obtainMessage(0, text));
	}
	
}
