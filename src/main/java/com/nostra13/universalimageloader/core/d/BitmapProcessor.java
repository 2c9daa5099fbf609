package com.nostra13.universalimageloader.core.d;

import android.graphics.Bitmap;

/**
 * Transforms a bitmap and returns the result.
 */
public interface BitmapProcessor {
	Bitmap process(Bitmap bitmap);
}
