/*
 * Process-wide singleton that fetches a voice clip, keeps it under a fixed folder on external
 * storage and plays it. executeDownload stores the caller's context, player, animation and
 * duration in shared fields, then either posts a cached file's path straight to the handler or
 * starts an asynchronous request; onResponse passes the body to a SaveVoiceThread whose saveFile
 * posts the saved path. PlaybackHandler then starts playback and a timer whose StopPlaybackTask
 * ends the animation; because the fields are shared, these callbacks use whatever the latest
 * executeDownload stored.
 */
package org.renlabex.wenba.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.recorder.AudioRecorder;
import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;
import org.renlabex.wenba.protocol.interaction.UrlRequest;

/**
 * <li>文件描述：作为单例存在，保证资源的合理利用，并能够方便快捷的在各处使用
 */

public final class VoiceDownloader implements ResponseListener,
		ErrorListener, ResponseHandler {
	/**
	 * Set by onRecv and cleared by handler messages 2 and 3; while non-null, executeDownload
	 * refuses another download.
	 */
	public RequestThread activeRequest;

	private static VoiceDownloader instance;


	/**
	 * Created per playback in PlaybackHandler.
	 */
	Timer playbackTimer;
	Context context;


	String url;
	AudioRecorder player;
	AnimationDrawable animation;
	/**
	 * Playback length in seconds; PlaybackHandler multiplies it by 1000 for the timer delay.
	 */
	int durationSeconds;

	/**
	 * Built with the instance, so it is bound to the looper of the thread that first calls
	 * getInstance.
	 */
	Handler handler = new PlaybackHandler(this);

	private VoiceDownloader() {

	}

	/**
	 * Synchronized so concurrent first calls share a single instance.
	 */
	public static synchronized VoiceDownloader getInstance() {
		if (instance == null) {
			instance = new VoiceDownloader();
		}
		return instance;
	}

    /**
	 *
	 * @param context 某个Activity的Context
	 * @param url 下载的语音url
	 * @param player AudioRecorder
	 * @param animation 需要进行播放的动画
	 * @param durationSeconds 动画的播放时长
	 */
	public final void executeDownload(Context context, String url,
									  AudioRecorder player, AnimationDrawable animation, int durationSeconds) {
		boolean canDownload = true;
		// Fields are assigned before validation, so even a rejected call replaces the stored
		// context and views.
		this.context = context;
		this.url = url;
		this.player = player;
		this.animation = animation;
		this.durationSeconds = durationSeconds;
		// Runs before any check, so a new call discards the previous clip's pending stop task even
		// if nothing is played next.
		if (playbackTimer != null) {
			playbackTimer.cancel();
		}
		if (TextUtils.isEmpty(this.url)) {
			canDownload = false;
			DisplayUtils.showCustomTextToast(this.context, "下载地址错误");
		}
		if (canDownload) {
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				canDownload = false;
				DisplayUtils.showCustomTextToast(this.context, "请检查SD卡是否安装正确");
			}
		}
		if (canDownload) {
			if (DisplayUtils.getSDFreeSize() < 10) {
				canDownload = false;
				DisplayUtils.showCustomTextToast(this.context, "SD卡存储空间不足，请清理后再试");
			}
		}
		if (canDownload) {
			// activeRequest is set only once onRecv fires and is cleared by message 2 or 3, so
			// this blocks new calls during that window.
			if (activeRequest != null) {
				canDownload = false;
				DisplayUtils.showCustomTextToast(this.context, "语音下载中...");
			}
		}
		if (canDownload) {
			// The cache key is the URL's last path segment; a hit skips the network and goes
			// straight to playback through message 3.
			if (existsInCache(getFileNameFromUrl(url))) {
				String savedPath = getCachedPath(getFileNameFromUrl(url));
				handler.sendMessage(handler.obtainMessage(3, savedPath));
			} else {
				UrlRequest urlRequest = new UrlRequest(url);
				RequestManager.getInstance().asynGetResponse(urlRequest, this,
						this, this);
			}
		}
	}

	private void showError(String msg) {
		// Toast (what 1), then what 2, which clears activeRequest so a new download may start.
		handler.sendMessage(handler.obtainMessage(1, msg));
		handler.sendEmptyMessage(2);
	}

	/**
	 * Returns the stored URL, not a derived name.
	 */
	public final String getFileName() {
		return url;
	}

	@Override
	public final void onCancel(ApiRequest request, RequestThread rt) {
	}

	@Override
	public final void onConnected(ApiRequest request, RequestThread rt) {
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request,
                              RequestThread rt) {
		if (error != null) {
			showError(error.getErrorDesc());
		}
	}

	@Override
	public final void onNetError(ApiRequest request, RequestThread rt,
                                 ResponseError error) {
	}

	@Override
	public final void onRecv(ApiRequest request, RequestThread rt,
                             int recvBytes) {
		activeRequest = rt;
	}

	@Override
	public final void onRecvFinish(ApiRequest request, RequestThread rt) {
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
                                 RequestThread rt) {
		final ByteArrayResponse bar = (ByteArrayResponse) response;
		new SaveVoiceThread(this, bar, request.getAbsoluteURI()).start();
	}

	@Override
	public final void onSend(ApiRequest request, RequestThread rt, int sendBytes) {
	}

	@Override
	public final void onSendFinish(ApiRequest request, RequestThread rt) {
	}

	@Override
	public final void onStartConnect(ApiRequest request, RequestThread rt) {
	}

	@Override
	public final void onStartRecv(ApiRequest request, RequestThread rt,
			int totalRecvBytes) {
	}

	@Override
	public final void onStartSend(ApiRequest request, RequestThread rt,
			int totalSendBytes) {
	}

	public final boolean saveFile(byte[] data, String fileName) {
		boolean success = false;
		// Same folder as existsInCache and getCachedPath, so a saved clip is a cache hit on the
		// next call with the same URL.
		File storeDir = new File(Environment.getExternalStorageDirectory(),
				"WENBA");
		if (!storeDir.exists() || !storeDir.isDirectory()) {
			storeDir.mkdir();
		}
		File f = new File(storeDir, fileName);
		// A file of the same name is deleted and recreated.
		if (f.exists()) {
			f.delete();
		}
		try {
			f.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
			showError("创建文件失败");
			return success;
		}
		try {
			FileOutputStream fos = new FileOutputStream(f);
			fos.write(data);
			fos.flush();
			fos.close();
			success = true;
			// The absolute path rides in the message so PlaybackHandler can play it.
			handler.sendMessage(handler.obtainMessage(3, f.getAbsolutePath()));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			showError("下载失败");
		} catch (IOException e) {
			e.printStackTrace();
			showError("下载失败");
		}
		return success;
	}

	/**
	 * <b>功能：</b>根据给定的名字判断该文件是否在手机中已缓存 <br>
	 * 
	 * @param fileName
	 */
	private static boolean existsInCache(String fileName) {
		boolean exists = false;
		try {
			File storeDir = new File(Environment.getExternalStorageDirectory(),
					"WENBA");
			File f = new File(storeDir, fileName);
			exists = f.exists();
		} catch (Exception e) {
			e.printStackTrace();
			exists = false;
		}
		return exists;
	}

	/**
	 * <b>功能：</b>返回缓存文件的绝对路径 <br>
	 * 
	 * @param fileName
	 */
	private static String getCachedPath(String fileName) {
		String path = null;
		try {
			File storeDir = new File(Environment.getExternalStorageDirectory(),
					"WENBA");
			File f = new File(storeDir, fileName);
			path = f.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			path = null;
		}
		return path;
	}

	static String getFileNameFromUrl(String url) {
		String fileName = url;
		try {
			String[] ss = url.split("/");
			fileName = ss[ss.length - 1];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileName;
	}
}
