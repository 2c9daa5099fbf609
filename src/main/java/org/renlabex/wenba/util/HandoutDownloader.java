/*
 * Downloads one handout file, shows progress in views and writes the bytes under a fixed folder on
 * external storage. executeDownload checks the URL, storage mount and free space, then starts an
 * asynchronous request with this object as listener, error listener and handler; onRecv turns
 * received bytes into a percentage, onResponse hands the body to a SaveHandoutThread that calls
 * saveFile, and onError reports failure. Every UI change is posted as a numbered message to a
 * HandoutHandler, which reads this object's package-visible view fields; updateDownloadUI swaps
 * those views while a download may still run.
 */
package org.renlabex.wenba.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;
import org.renlabex.wenba.protocol.interaction.UrlRequest;
import org.renlabex.wenba.service.DownloadHandoutsService;

/**
 * <li>讲义下载工具类 
 */
public final class HandoutDownloader implements ResponseListener, ErrorListener,
		ResponseHandler {

	/**
	 * 界面是不是需要显示在PopWindow中
	 */
	boolean hasUi = false;
	/**
	 * 存放文件的位置
	 */
	File cacheDir;
	/**
	 * 正在执行此次文件下载的请求线程，即当前线程引用
	 */
	public RequestThread activeRequest;
	/**
	 * 此次下载的文件下载地址
	 */
	private String url;
	/**
	 * 存放PopWindow的对象。
	 */
	PopupWindow popup;
	/**
	 * Running byte total summed by onRecv; nothing in this class resets it.
	 */
	private int receivedBytes;
	/**
	 * 下载按钮的点击区域
	 */
	View resultView;
	/**
	 * 下载处理桩
	 */
	private Handler handler = new HandoutHandler(this);
	/**
	 * 下载进度显示文字控件
	 */
	TextView progressText;
	/**
	 * 下载按钮图标
	 */
	 ImageView downloadIcon;
	/**
	 * Name written by saveFile through SaveHandoutThread; updateDownloadUI can replace it.
	 */
	String fileName;
	Context context;
	/**
	 * Service that HandoutHandler tells to drop this downloader once progress reaches 100%.
	 */
	DownloadHandoutsService service;

	public HandoutDownloader(Context context, String url, TextView progressText,
                             ImageView imageView, String fileName, View resultView,
                             DownloadHandoutsService service) {
		// Delegates with a null popup, so hasUi ends up false.
		this(context, url, null, progressText, imageView, fileName, resultView,
				service);
	}

    /**
     *
     * @param context 某个Activity的上下文
     * @param url 下载的文件url
     * @param popWindow 用于存放popwindow的容器
     * @param progressText 下载进度显示文字控件
     * @param downloadIcon 文件下载按钮图标
     * @param fileName 文件名称
     * @param resultView 下载按钮的点击区域
     * @param service 后台服务对象
     */
	public HandoutDownloader(Context context, String url, PopupWindow popWindow,
                             TextView progressText, ImageView downloadIcon, String fileName,
                             View resultView, DownloadHandoutsService service) {
		this.context = context;
		this.url = url;
		this.popup = popWindow;
        this.progressText = progressText;
        this.downloadIcon = downloadIcon;
        this.fileName = fileName;
        this.resultView = resultView;
        this.service = service;
		// hasUi makes HandoutHandler update the views only while the popup is showing.
		if (popWindow != null) {
			hasUi = true;
		} else {
			hasUi = false;
		}
	}

	private void showError(String msg) {
		// Posts a toast (what 1) and then a reset (what 2) that clears activeRequest and restores
		// the icon; going through the handler lets the save thread call this.
		handler.sendMessage(handler.obtainMessage(1, msg));
		handler.sendEmptyMessage(2);
	}

	public final void executeDownload() {
		boolean canDownload = true;
		// Checks run in order and stop at the first failure, each with its own toast: empty URL,
		// unmounted external storage, then a free-size value below 10 from
		// DisplayUtils.getSDFreeSize.
		if (TextUtils.isEmpty(url)) {
			canDownload = false;
			DisplayUtils.showCustomTextToast(context, "下载地址错误");
		}
		if (canDownload) {
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				canDownload = false;
				DisplayUtils.showCustomTextToast(context, "请检查SD卡是否安装正确");
			}
		}
		if (canDownload) {
			if (DisplayUtils.getSDFreeSize() < 10) {
				canDownload = false;
				DisplayUtils.showCustomTextToast(context, "SD卡存储空间不足，请清理后再试");
			}
		}
		if (canDownload) {
			final UrlRequest urlRequest = new UrlRequest(url);
			// Nothing is returned here; progress, the body and errors arrive later through onRecv,
			// onResponse and onError.
			RequestManager.getInstance().asynGetResponse(urlRequest, this,
					this, this);
		}
	}

	public final String getFileName() {
		return fileName;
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
		// A null error is ignored, so no reset message is sent for it.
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
		// Held while bytes arrive; handler messages 2 and 3 set it back to null.
		activeRequest = rt;
		receivedBytes += recvBytes;
		// Percent of request.totalLength received so far, truncated: 30,000 of 120,000 bytes gives
		// 25. HandoutHandler compares the message's text with "100", which is reached only once
		// all bytes are in.
		int progress = (int) (receivedBytes * 100 / request.totalLength);
		handler.sendMessage(handler.obtainMessage(0, progress));
	}

	@Override
	public final void onRecvFinish(ApiRequest request, RequestThread rt) {
	}

	@Override
	public final void onResponse(Response response, ApiRequest request,
                                 RequestThread rt) {
		final ByteArrayResponse bar = (ByteArrayResponse) response;
		// File writing runs on a separate thread instead of inside this callback.
		new SaveHandoutThread(this, bar).start();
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
		// The folder File is built on first use and kept; SavedPathClickListener fills the same
		// field the same way when it is still null.
		if (cacheDir == null) {
			cacheDir = new File(Environment.getExternalStorageDirectory(),
					"WENBA");
		}
		// If mkdir fails, the failure shows up at createNewFile and is reported through showError.
		if (!cacheDir.exists() || !cacheDir.isDirectory()) {
			cacheDir.mkdir();
		}
		File f = new File(cacheDir, fileName);
		// An existing file of the same name is deleted first, so a repeated download replaces it.
		if (f.exists()) {
			f.delete();
		}
		try {
			f.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
			// Returns false after queuing the error toast and UI reset.
			showError("创建文件失败");
			return success;
		}
		try {
			FileOutputStream fos = new FileOutputStream(f);
			fos.write(data);
			fos.flush();
			fos.close();
			success = true;
			// Message 3 makes the handler show the downloaded label in place of the icon.
			handler.sendEmptyMessage(3);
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
	 * Later handler messages use whatever views were bound last; hasUi follows whether popWindow
	 * is null.
	 */
	public final void updateDownloadUI(Context context, PopupWindow popWindow,
                                       TextView progressText, ImageView downloadIcon, String fileName,
                                       View resultView) {
		this.context = context;
		this.popup = popWindow;
		this.progressText = progressText;
		this.downloadIcon = downloadIcon;
		this.fileName = fileName;
		this.resultView = resultView;
		if (popWindow == null) {
			hasUi = false;
		} else {
			hasUi = true;
		}

	}

	public final void updateDownloadUI(Context context, TextView progressText,
                                       ImageView downloadIcon, String fileName, View resultView) {
		// Non-popup variant; the null popup makes hasUi false.
		updateDownloadUI(context, null, progressText, downloadIcon, fileName,
				resultView);
	}

}
