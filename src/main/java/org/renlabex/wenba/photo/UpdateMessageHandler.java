/*
 * Runs each UI step of the update flow, keyed by message code, by reading and writing the dialogs
 * and flags kept in Updater. Code 4 starts the version check, 2 or 3 report its result, 5 and 6
 * open and close the download progress dialog, and 0 shows an error text.
 */
package org.renlabex.wenba.photo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;
import org.renlabex.wenba.modules.base.dialog.CustomProgressDialog;
import org.renlabex.wenba.modules.base.dialog.CustomUpdateDialog;
import org.renlabex.wenba.protocol.update.UpdateCheckRequest;

final class UpdateMessageHandler
implements Handler.Callback
{
	final Updater updater;

	UpdateMessageHandler(Updater updater)
	{
		this.updater = updater;
	}

	@Override
	public final boolean handleMessage(Message message)
	{
		switch (message.what)
		{
		// Code 2 means no newer version; in silent mode nothing is shown.
		case 2:
			if (!this.updater.silent)
				CustomAlertDialog2.getCustomAlertDialog(this.updater.activity, R.style.ShadowCustomDialog)
				.setTitle(-1, "温馨提示")
				.setMessage("已是最新版本。")
				.setOkButton(null, -1, new LatestOkListener(this))
				.show();
			break;
		case 3:
			try
			{
				if (this.updater.updateDialog != null)
				{
					this.updater.updateDialog.dismiss();
					this.updater.updateDialog = null;
				}
				this.updater.updateDialog = new CustomUpdateDialog(this.updater.activity, R.style.ShadowCustomDialog);
				this.updater.updateDialog.setTitle(-1, "软件更新");
				this.updater.updateDialog.setMessage(this.updater.updateMessage);
				View.OnClickListener okl = new UpdateNowListener(this.updater);
				// A forced update gets a non-cancelable dialog with only the update-now button;
				// otherwise a postpone button wired to LaterListener is added.
				if (this.updater.forceUpdate)
				{
					this.updater.updateDialog.setCancelable(false);
					this.updater.updateDialog.setOkButton("立即更新", -1, okl).show();
				}
				else
					this.updater.updateDialog
					.setOkButton("立即更新", -1, okl)
					.setCancelButton("以后再说", -1, new LaterListener(this.updater))
					.show();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 4:
		{
			UpdateCheckRequest request = new UpdateCheckRequest();
			VersionCheckCallback callback = new VersionCheckCallback(this.updater);
			// VersionCheckCallback receives the result; the silent path uses the overload with two
			// extra null arguments.
			if (!this.updater.silent)
				RequestManager.getInstance().asynGetResponse(request, callback);
			else
				RequestManager.getInstance().asynGetResponse(request, callback, null, null);
			break;
		}
		case 5:
			// The null check keeps a second progress dialog from being built while one is still
			// referenced.
			if (this.updater.progressDialog == null)
			{
				// Forced downloads get no cancel button, so they can only finish or fail; optional
				// ones get one that runs CancelDownloadListener.
				if (this.updater.forceUpdate)
				{
					this.updater.progressDialog = new CustomProgressDialog(this.updater.activity, R.style.ShadowCustomDialog);
					this.updater.progressDialog.setCancelable(false);
					this.updater.progressDialog.setTitle(-1, "正在下载，请等待...");
					this.updater.progressDialog.setVisibility(View.INVISIBLE);
					this.updater.progressDialog.show();
				}
				else
				{
					this.updater.progressDialog = new CustomProgressDialog(this.updater.activity, R.style.ShadowCustomDialog);
					this.updater.progressDialog.setCancelable(false);
					this.updater.progressDialog.setTitle(-1, "正在下载，请等待...");
					this.updater.progressDialog.setCancelButton(null, -1, new CancelDownloadListener(this));
					this.updater.progressDialog.show();
				}
			}
			break;
		case 6:
			// Code 6 is posted after both success and error, so it tolerates an already cleared
			// dialog.
			if (this.updater.progressDialog != null)
			{
				this.updater.progressDialog.dismiss();
				this.updater.progressDialog = null;
			}
			break;
		// Code 0 expects message.obj to be a String, as Updater.onError and onResponse post it.
		case 0:
			CustomAlertDialog2.getCustomAlertDialog(this.updater.activity, R.style.ShadowCustomDialog)
			.setTitle(-1, "温馨提示")
			.setMessage((String)message.obj)
			.setOkButton(null, -1, new ErrorOkListener(this))
			.show();
		}

		// Returning false lets the Handler also run its own handleMessage afterwards.
		return false;
	}
}
