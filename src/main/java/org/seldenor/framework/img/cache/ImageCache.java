package org.seldenor.framework.img.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.seldenor.framework.img.naming.FileNameGenerator;
import org.seldenor.framework.utils.LruCache;

/**
 * Loads the images of urls into ImageViews: from memory, from the files in the cache folder, or
 * from the network (then kept in the folder). A file that the eject policy rejects is loaded
 * again; the folder keeps at most maxFiles files.
 */
public final class ImageCache {
	private final File cacheDir;
	private final FileNameGenerator fileNameGenerator;
	private final EjectPolicy ejectPolicy;
	private final int maxFiles;
	private final Drawable loadingDrawable;
	private final LruCache memoryCache = new LruCache(40);
	// the url each view waits for, so a reused view shows only its last image
	private final Map<ImageView, String> pending = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public ImageCache(File cacheDir, FileNameGenerator fileNameGenerator, EjectPolicy ejectPolicy, int maxFiles, Drawable loadingDrawable) {
		this.cacheDir = cacheDir;
		this.fileNameGenerator = fileNameGenerator;
		this.ejectPolicy = ejectPolicy;
		this.maxFiles = maxFiles;
		this.loadingDrawable = loadingDrawable;
		cacheDir.mkdirs();
	}

	/**
	 * Shows the image of url in imageView, the loading drawable until it is there. tag names the
	 * caller in the log.
	 */
	public final void handleImageView(final ImageView imageView, final String url, final String tag) {
		if (imageView == null || url == null || url.length() == 0) {
			if (imageView != null) {
				pending.remove(imageView);
			}
			return;
		}
		Bitmap cached;
		synchronized (memoryCache) {
			cached = (Bitmap) memoryCache.get(url);
		}
		pending.put(imageView, url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		if (loadingDrawable != null) {
			imageView.setImageDrawable(loadingDrawable);
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(url, tag);
				if (bitmap == null) {
					return;
				}
				synchronized (memoryCache) {
					memoryCache.add(url, bitmap);
				}
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(pending.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private Bitmap load(String url, String tag) {
		File file = new File(cacheDir, fileNameGenerator.generate(url));
		if (file.isFile() && !ejectPolicy.eject(file)) {
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap != null) {
				return bitmap;
			}
		}
		try {
			InputStream input = new URL(url).openStream();
			try {
				FileOutputStream output = new FileOutputStream(file);
				try {
					byte[] buffer = new byte[4096];
					int n;
					while ((n = input.read(buffer)) != -1) {
						output.write(buffer, 0, n);
					}
				} finally {
					output.close();
				}
			} finally {
				input.close();
			}
			trim();
			return BitmapFactory.decodeFile(file.getPath());
		} catch (IOException e) {
			Log.e(tag, "image " + url + ": " + e);
			file.delete();
			return null;
		}
	}

	// deletes the oldest files past maxFiles
	private synchronized void trim() {
		File[] files = cacheDir.listFiles();
		if (files == null || files.length <= maxFiles) {
			return;
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		for (int i = 0; i < files.length - maxFiles; i++) {
			files[i].delete();
		}
	}
}
