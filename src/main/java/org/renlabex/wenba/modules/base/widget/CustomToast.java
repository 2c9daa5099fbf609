/*
 * A Toast subclass whose static makeText only delegates to Toast.makeText and returns a plain
 * Toast; the constructor records the context it receives in a static field.
 */
package org.renlabex.wenba.modules.base.widget;

import android.content.Context;
import android.widget.Toast;

public final class CustomToast extends Toast {

	private static Context appContext;
	
	public CustomToast(Context context) {
		super(context);
		appContext = context;
	}
	
	public static Toast makeText(Context context, CharSequence text, int duration){
		return Toast.makeText(context, text, duration);
	}
	
}
