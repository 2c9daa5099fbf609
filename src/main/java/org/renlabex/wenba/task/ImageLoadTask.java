/*
 * Loads a bitmap on a pool thread, first from the file path in params[0] and otherwise by
 * downloading params[1], and caches a download back to that path. It then shows the bitmap in the
 * ImageView at params[2], or hands it to an optional PostExecuteListener at params[5].
 */
package org.renlabex.wenba.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import org.seldenor.framework.utils.BitmapUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public final class ImageLoadTask extends CustomAsyncTask {

	private PostExecuteListener listener;
	private ImageLoadListener completeListener;
	private ImageView imageView = null;

	private Bitmap loadBitmap(Object... params) {
		Bitmap bitmap = null;
		Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		String path = null;
		if (params[0] != null) {
			path = (String) params[0];
		}
		imageView = (ImageView) params[2];
		// params[5] is optional, so shorter arrays leave the default setImageBitmap path in
		// effect.
		if (params.length >= 6) {
			listener = (PostExecuteListener) params[5];
		}
		try {
			if (path != null) {
				bitmap = BitmapUtils.readBitmap(path);
			}
			if (bitmap == null) {
				InputStream in = new URL((String) params[1]).openStream();
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}

				if (bitmap != null && path != null) {
					// Any non-null params[4] saves as PNG; otherwise JPEG is used.
					if (params.length >= 5 && params[4] != null) {
						format = Bitmap.CompressFormat.PNG;
					}
					BitmapUtils.saveBitmap(bitmap, path, format);
				}
			}
		} catch (UnknownHostException uhe) {
			uhe.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadBitmap(params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bm = (Bitmap) result;
		if (completeListener != null) {
			completeListener.onImageLoadComplete();
		}
		if (listener != null) {
			// A null bitmap still notifies completeListener but leaves the view unchanged.
			if (bm != null) {
				listener.onPostExecute(imageView, bm);
			}
		} else {
			if (bm != null) {
				imageView.setImageBitmap(bm);
			}
		}
	}

	public final ImageLoadTask setOnImageLoadCompleteListener(
			ImageLoadListener completeListener) {
		this.completeListener = completeListener;
		return this;
	}
}
