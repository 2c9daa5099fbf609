/*
 * Returns the display's current size in pixels as a two-element array: width at index 0, height at
 * index 1.
 */
package org.renlabex.wenba.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {
	
	public static int[] getScreenBounds(Context context) {
		int[] result = new int[2];
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		result[0] = dm.widthPixels;
		result[1] = dm.heightPixels;
		
		return result;
	}
	
}
