/*
 * Downloads one audio file at a time into a WENBA folder on external storage and plays it, reusing
 * a local copy when one exists. Each executeDownload overload stores its arguments in shared
 * fields and checks canStartDownload; a playback overload posts a message for a cached file at
 * once, and a missing file is fetched by an asynchronous request that reports back through this
 * object's callbacks. saveFile, run by SaveFileThread, writes the response and posts message 3 to
 * play or 2 to finish; errors post 1 and 2.
 */
package org.renlabex.wenba.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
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
import org.renlabex.wenba.modules.base.dialog.CustomProgressDialog;
import org.renlabex.wenba.modules.base.recorder.AudioRecorder;
import org.renlabex.wenba.protocol.interaction.ByteArrayResponse;
import org.renlabex.wenba.protocol.interaction.UrlRequest;

/**
 * 语音下载器
 */
public final class VoiceDownloader2 implements ErrorListener, ResponseHandler, ResponseListener {
	/**
	 * Created lazily by the synchronized getInstance, so one downloader and its handler are shared
	 * by every caller.
	 */
	private static VoiceDownloader2 instance;
	
	AudioRecorder player;// 录音播放机
	AnimationDrawable animation;// 帧动画放播映象
	/**
	 * Length in milliseconds used by the stop timer; handler messages 3 and 6 overwrite it with
	 * the player's actual duration.
	 */
	int playDuration = 10;// 播放时长
	AudioManager audioManager;

    public int progress;// 下载进度
    private int downloadedBytes;// 已下载文件大小
	/**
	 * Non-null while a transfer is receiving: onRecv sets it, messages 2, 3 and 6 clear it, and
	 * canStartDownload checks it.
	 */
	public RequestThread activeTransfer;
	
	String url;// 下载url，文件名由url解析而来
	Context context;// 上下文
	/**
	 * Non-empty means download only: saveFile then sends message 2 instead of playback message 3.
	 * The playback overloads clear it.
	 */
	private String extraTag = "";// 额外标志，表示是否需要播放
	/**
	 * Stop timer started by the handler after playback begins; each playback overload cancels it
	 * so an earlier clip's pending task does not stop the new animation.
	 */
	Timer timer;
	CustomProgressDialog progressDialog;// 进度对话框
	/**
	 * Built with the no-argument Handler constructor when the singleton is created, so the first
	 * getInstance call must run on a thread with a Looper, and that thread then handles every
	 * message.
	 */
	Handler handler = new DownloadHandler(this);
	PlaybackListener listener;// 播放监听器
	
	private VoiceDownloader2() {
	}
	
	public static synchronized VoiceDownloader2 getInstance() {
		if(null == instance) {
			instance = new VoiceDownloader2();
		}
		return instance;
	}	
	
	/**
	 * 下载语音文件
	 */
	public final void executeDownload(Context context, String url, String extraTag) {
		this.context = context;
		this.url = url;
		this.extraTag = extraTag;
		
		// Fields are set first because the check reads url and toasts through context. Unlike the
		// other overloads, this one posts nothing when the file is already cached.
		if(!canStartDownload()) {// 是否可以开始下载的条件判断
			return;
		}
		
		String fileName = getFileNameFromUrl(url); // 文件目标名称为下载地址最后一个斜杠后的字符串		
		if(!fileExists(fileName)) { // 本地音频文件不存在时才下载
			// 初始化已下载文件字节数为0
			downloadedBytes = 0;			
			// 发起网络请求
			UrlRequest request = new UrlRequest(url);	
			RequestManager.getInstance().asynGetResponse(request, this, this, this);
		}
	}
	
	/**
	 * 下载语音文件
	 */
	public final void executeDownload(Context context, String url, AudioRecorder player, AnimationDrawable animation, int duration) {
		this.context = context;
		this.url = url;		
		this.player = player;
		this.animation = animation;
		this.playDuration = duration;
		this.extraTag = "";
		
		// Cancelling the previous stop timer keeps its pending task from stopping the animation
		// passed in now.
		if(timer != null) {
			timer.cancel();
		}
		
		if(!canStartDownload()) {// 是否可以开始下载的条件判断
			return;
		}
		
		String fileName = getFileNameFromUrl(url); // 文件目标名称为下载地址最后一个斜杠后的字符串		
		// A cached file skips the network and goes straight to message 3 with its absolute path.
		if(fileExists(fileName)) { // 本地音频文件是否存在
			String path = getLocalPath(getFileNameFromUrl(url));
			handler.sendMessage(handler.obtainMessage(3, path));
		} else {
			// 初始化已下载文件字节数为0
			downloadedBytes = 0;			
			// 发起网络请求
			UrlRequest request = new UrlRequest(url);	
			RequestManager.getInstance().asynGetResponse(request, this, this, this);
		}		
	}	
	
	/**
	 * 下载语音文件
	 */
	public final void executeDownload(Context context, String url, AudioRecorder player, AnimationDrawable animation, PlaybackListener listener) {
		this.context = context;
		this.url = url;
		this.player = player;
		this.animation = animation;
		this.listener = listener;
		this.extraTag = "";
		
		if(timer != null) {
			timer.cancel();
		}
		
		if (!canStartDownload()) {// 是否可以开始下载的条件判断
			return;
		}
				
		String fileName = getFileNameFromUrl(url); // 文件目标名称为下载地址最后一个斜杠后的字符串		
		if(fileExists(fileName)) { // 本地音频文件是否存在
			String path = getLocalPath(getFileNameFromUrl(url));
			handler.sendMessage(handler.obtainMessage(3, path));
		} else {
			// 初始化已下载文件字节数为0
			downloadedBytes = 0;			
			// 发起网络请求
			UrlRequest request = new UrlRequest(url);	
			RequestManager.getInstance().asynGetResponse(request, this, this, this);
		}		
	}	
	
	/**
	 * 下载语音文件
	 */
	public final void executeDownload(Context context, String url, AudioRecorder player, AnimationDrawable animation, PlaybackListener listener, AudioManager audioManager) {
		this.context = context;
		this.url = url;
		this.player = player;
		this.animation = animation;
		this.listener = listener;
		this.audioManager = audioManager;
		this.extraTag = "";
		
		if(timer != null) {
			timer.cancel();
		}
		
		if (!canStartDownload()) {// 是否可以开始下载的条件判断
			return;
		}
				
		String fileName = getFileNameFromUrl(url); // 文件目标名称为下载地址最后一个斜杠后的字符串		
		// This overload plays cached files through message 6, the looping path that also reports
		// stream volumes.
		if(fileExists(fileName)) { // 本地音频文件是否存在
			String path = getLocalPath(getFileNameFromUrl(url));
			handler.sendMessage(handler.obtainMessage(6, path));
		} else {
			// 初始化已下载文件字节数为0
			downloadedBytes = 0;			
			// 发起网络请求
			UrlRequest request = new UrlRequest(url);	
			RequestManager.getInstance().asynGetResponse(request, this, this, this);
		}		
	}	
	
	/**
	 * 判断是否可以开始下载的条件判断
	 */
	private boolean canStartDownload() {
		// Checks run in order, and the first failure shows its toast and returns false: empty url,
		// storage not mounted, free space below 10 as reported by DisplayUtils.getSDFreeSize, then
		// another transfer in progress.
		boolean canDownload = false;
		
		if(TextUtils.isEmpty(url)) {
			DisplayUtils.showCustomTextToast(context, "下载地址错误");
			return false;
		}
		
		// sd卡是否存在
		if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			DisplayUtils.showCustomTextToast(context, "请检查SD卡是否安装正确");
			return false;
		}
		
		// sd卡剩余空间是否不小于10
		if(DisplayUtils.getSDFreeSize() < 10) {
			DisplayUtils.showCustomTextToast(context, "SD卡存储空间不足，请清理后再试");
			return false;
		}
		
		// 只能同时下载一个语音文件，规则
		if(activeTransfer == null) {
			canDownload = true;
		} else {
			DisplayUtils.showCustomTextToast(context, "语音下载中...");
		}
		
		return canDownload;
	}
	
	/**
	 * 发送消息
	 */
	private void notifyError(String msg) {
		// Posting 1 then 2 shows the text and clears activeTransfer, so a failed download does not
		// block the next one.
		handler.sendMessage(handler.obtainMessage(1, msg));
		handler.sendEmptyMessage(2);
	}
		
	/**
	 * 获取文件名
	 */
	public final String getFileName() {
		return url;
	}
	
	/**
	 * 获取url中的文件名，解析失败时返回原url
	 */
	static String getFileNameFromUrl(String url) {
		String fileName = url;	
		
		try {
			String temp[] = url.split("/");
			fileName = temp[temp.length-1];
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return fileName;
	}
	
	/**
	 * 判断文件是否存在
	 */
	private static boolean fileExists(String fileName) {
		boolean flag = false;
		
		try {
			File dir = new File(Environment.getExternalStorageDirectory(), "WENBA");
			File file = new File(dir, fileName);
			flag = file.exists();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return flag;
	}
	
	/**
	 * 获取文件下载后在本地的路径
	 */
	private static String getLocalPath(String fileName) {
		String path = null;
		
		try {
			File dir = new File(Environment.getExternalStorageDirectory(), "WENBA");
			File file = new File(dir, fileName);
			path = file.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return path;
	}
	
	/**
	 * I/O存储文件操作
	 */
	public final boolean saveFile(byte[] data, String fileName) {
		// Runs on SaveFileThread, so it reports only through handler messages; it returns true
		// once the bytes are written and message 3 or 2 is posted.
		boolean saveSuccess = false;
		
		// 创建存储目录
		File dir = new File(Environment.getExternalStorageDirectory(), "WENBA");
		// mkdir creates only the last path level; canStartDownload has already checked that the
		// storage is mounted.
		if(!dir.exists() || !dir.isDirectory()) {
			dir.mkdir();
		} 
		
		// 创建文件，当同名文件存在时，删除老文件
		File file = new File(dir, fileName);
		if(file.exists()) {
			file.delete();
		}
		
		try {
			file.createNewFile();
		} catch (IOException e1) {
			e1.printStackTrace();
			notifyError("创建文件失败");
			return saveSuccess;
		}

		// 保存文件内容
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(file);
			fos.write(data);
			fos.flush();
			fos.close();
			if(TextUtils.isEmpty(extraTag)) {
				handler.sendMessage(handler.obtainMessage(3, file.getAbsolutePath()));
			} else {
				handler.sendEmptyMessage(2);
			}		
			
			saveSuccess = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			notifyError("下载失败");
		} catch (IOException e) {
			e.printStackTrace();
			notifyError("下载失败");
		}
		
		return saveSuccess;
	}

	@Override
	public final void onCancel(ApiRequest request, RequestThread thread) {
		;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		// A null error is ignored, so activeTransfer stays as it was.
		if(error != null) {
			notifyError(error.getErrorDesc());
		}
	}

	@Override
	public final void onNetError(ApiRequest request,RequestThread thread, ResponseError respError) {
		;
	}

	@Override
	public final void onConnected(ApiRequest req, RequestThread activeTransfer) {
		;
	}

	@Override
	public final void onRecv(ApiRequest req, RequestThread activeTransfer,
			int bytesRecv) {
		// The transfer is recorded on each chunk, and from this point canStartDownload refuses new
		// requests.
		this.activeTransfer = activeTransfer;
		downloadedBytes += bytesRecv;
		// Percent of req.totalSize received so far: after 512 of 2048 bytes, 512*100/2048 = 25.
		progress = (int) (downloadedBytes * 100/ req.totalSize);
		// Until the handler has built the dialog, each chunk posts another message 5; after that,
		// progress goes straight to the dialog.
		if(progressDialog == null) {			
			handler.sendEmptyMessage(5);
		} else {			
			progressDialog.setMessage(progress);
		}		
	}

	@Override
	public final void onRecvFinish(ApiRequest req, RequestThread activeTransfer) {
		// 延迟1秒钟关闭进度框		
		Timer timer = new Timer();
		// A local Timer, separate from the stop timer field, so the playback overloads never
		// cancel this dismissal; it runs one second after the last byte arrives.
		timer.schedule(new DismissDialogTask(this), 1000);
	}

	@Override
	public final void onSend(ApiRequest req, RequestThread activeTransfer,
			int bytesSend) {
	}

	@Override
	public final void onSendFinish(ApiRequest req, RequestThread thread) {
	}

	@Override
	public final void onStartConnect(ApiRequest req, RequestThread thread) {
	}

	@Override
	public final void onStartRecv(ApiRequest req, RequestThread thread, int bytesRecv) {
	}

	@Override
	public final void onStartSend(ApiRequest req, RequestThread thread, int bytesSend) {
		;
	}

	@Override
	public final void onResponse(Response resp, ApiRequest req, RequestThread thread) {
		// 保存文件到SD卡
		ByteArrayResponse bar = (ByteArrayResponse)resp;
		// Writing on a new thread keeps file I/O off the thread that delivered the response.
		new SaveFileThread(this, bar, req.getAbsoluteURI()).start();

	}

}
