/*
 * Singleton that drives the self-update: checkUpdate records the activity and flags and posts code
 * 4, which makes UpdateMessageHandler send the version request. When the user accepts, the
 * download is sent with this object as handler, listener and error listener. onRecv then reports
 * progress, onResponse saves the APK and launches the installer, and onError shows the failure.
 * The package-private fields are the state shared with the listeners and the message handler.
 */
package org.renlabex.wenba.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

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
import org.renlabex.wenba.modules.base.dialog.CustomProgressDialog;
import org.renlabex.wenba.modules.base.dialog.CustomUpdateDialog;
import org.renlabex.wenba.protocol.update.RawResponse;

public final class Updater
implements ErrorListener, ResponseHandler, ResponseListener
{
	private static Updater instance;
	Activity activity;
	String updateMessage;
	boolean forceUpdate = false;
	boolean silent = true;
	boolean sdCardMounted;
	int downloadedBytes;
	String downloadUrl;
	CustomUpdateDialog updateDialog;
	CustomProgressDialog progressDialog;
	Handler handler = new Handler(new UpdateMessageHandler(this));
	/**
	 * Set by onRecv from the running request, so it stays null until the first bytes arrive.
	 */
	private RequestThread downloadTask;
	private ExitListener exitListener;

	private Updater()
	{
	}

	private static synchronized void createInstance()
	{
		if (instance == null)
			instance = new Updater();
	}

	/**
	 * The null check is repeated inside synchronized createInstance, so concurrent first calls
	 * still create one instance.
	 */
	public static Updater getUpdateInstance()
	{
		if (instance == null)
			createInstance();
		return instance;
	}

	public final void checkUpdate(Activity activity, boolean silent, ExitListener exitListener)
	{
		// A child activity is replaced by its parent, so dialogs and the installer start from the
		// top-level activity.
		if (activity.isChild())
			this.activity = activity.getParent();
		else
			this.activity = activity;
		this.silent = silent;
		this.exitListener = exitListener;

		// The SD state is captured once per check; UpdateNowListener refuses to download when it
		// was not mounted.
		this.sdCardMounted = Environment.getExternalStorageState().equals("mounted");
		this.handler.sendEmptyMessage(4);
	}

	@Override
	public final void onError(ResponseError e, ApiRequest request, RequestThread requestThread)
	{
		// A null error is ignored; otherwise code 0 shows the description and code 6 closes the
		// progress dialog.
		if (e != null)
		{
			Message message = this.handler.obtainMessage(0, e.getErrorDesc());
			this.handler.sendMessage(message);
			this.handler.sendEmptyMessage(6);
		}
	}

	@Override
	public final void onNetError(ApiRequest request, RequestThread requestThread, ResponseError e) {
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestThread)
	{
		// The whole APK arrives as one byte array and is written under a fixed name in the
		// external storage root.
		boolean saved = saveApp(((RawResponse)response).getBytes(), "wenba_student.apk");
		// The progress dialog closes before the save result is checked, so it goes away on both
		// success and failure.
		this.handler.sendEmptyMessage(6);
		if (!saved)
		{
			this.handler.sendMessage(this.handler.obtainMessage(0, "安装包保存失败"));
			return;
		}

		String apkFileName = Environment.getExternalStorageDirectory() + "/" + "wenba_student.apk";
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(apkFileName)), "application/vnd.android.package-archive");
		this.activity.startActivity(intent);
		// Only a forced update asks the listener to exit, after the installer is started.
		if ((this.forceUpdate) && (this.exitListener != null))
			this.exitListener.onExitListener();
	}

	@Override
	public final void onStartConnect(ApiRequest request, RequestThread requestThread) {
	}

	@Override
	public final void onConnected(ApiRequest request, RequestThread requestThread) {
	}

	@Override
	public final void onCancel(ApiRequest request, RequestThread requestThread) {
	}

	@Override
	public final void onSend(ApiRequest request, RequestThread requestThread, int writeCompletePercent) {
	}

	@Override
	public final void onRecv(ApiRequest request, RequestThread requestThread, int recvedByteCount)
	{
		this.downloadTask = requestThread;
		int percent = 0;
		this.downloadedBytes += recvedByteCount;
		// The 100L makes the product long so it cannot overflow int; 2,500,000 of 10,000,000 total
		// bytes gives 25.
		percent = (int)(this.downloadedBytes * 100L / request.totalLength);
		if (this.progressDialog != null)
			this.progressDialog.setMessage(percent);
	}

	@Override
	public final void onStartSend(ApiRequest request, RequestThread requestThread, int writeTotalByte) {
	}

	@Override
	public final void onStartRecv(ApiRequest request, RequestThread requestThread, int totalRecvByte) {
	}

	@Override
	public final void onSendFinish(ApiRequest request, RequestThread requestThread) {
	}

	@Override
	public final void onRecvFinish(ApiRequest request, RequestThread requestThread) {
	}

	public final void onCancelDownload()
	{
		// Does nothing before the first bytes arrive, since downloadTask is only set in onRecv.
		if (this.downloadTask != null)
		{
			RequestManager.getInstance().cancel(this.downloadTask);
			this.downloadTask = null;
		}
	}

	/**
	 * Returns true only when the file was recreated and the bytes were written, flushed and closed
	 * without an IOException; any failure is printed and returns false.
	 */
	public final boolean saveApp(byte[] data, String appName)
	{
		boolean result = false;
		File file = new File(Environment.getExternalStorageDirectory() + "/" + appName);
		if (file.exists())
			file.delete();
		try
		{
			file.createNewFile();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return result;
		}
		try
		{
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			fileOutputStream.write(data);
			fileOutputStream.flush();
			fileOutputStream.close();
			result = true;
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
