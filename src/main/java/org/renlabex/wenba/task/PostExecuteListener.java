/*
 * Lets a caller take the loaded bitmap and view instead of default display.
 */
package org.renlabex.wenba.task;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface PostExecuteListener {
	void onPostExecute(ImageView imageView, Bitmap bm);
}
