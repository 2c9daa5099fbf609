package org.renlabex.wenba.photo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;

/**
 * 每个界面的默认接收者：请求时显示加载对话框，出错时提示错误，无网络时提示“网络连接不可用”。
 * 回调在请求线程上，界面的改动经 DialogHandler、PromptHandler 回到主线程。
 */
public final class ActivityReceiver implements ErrorListener, ResponseHandler {
	private final Activity activity;
	LoadingDialog loadingDialog;
	String loadingMessage = "正在加载...";
	String alertMessage;
	private final DialogHandler dialogHandler;
	private final PromptHandler promptHandler;

	public ActivityReceiver(Activity activity) {
		this.activity = activity;
		loadingDialog = new LoadingDialog(activity);
		dialogHandler = new DialogHandler(this);
		promptHandler = new PromptHandler(this);
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		if (error == null) {
			// 成功
			dialogHandler.sendEmptyMessage(0);
		} else if (error.getErrorType() >= 100001 && error.getErrorType() <= 100004) {
			dialogHandler.sendEmptyMessage(0);
			promptHandler.sendEmptyMessage(1);
		} else if (error.getErrorType() == 100005) {
			// 没有数据，不是错误
			dialogHandler.sendEmptyMessage(0);
		} else {
			alertMessage = error.getErrorDesc();
			promptHandler.sendEmptyMessage(0);
		}
	}

	@Override
	public final void onStartConnect(ApiRequest request, RequestThread thread) {
		if (!request.isAutoRequest()) {
			dialogHandler.sendEmptyMessage(1);
		}
	}

	@Override
	public final void onConnected(ApiRequest request, RequestThread thread) {
	}

	@Override
	public final void onStartSend(ApiRequest request, RequestThread thread, int totalBytes) {
	}

	@Override
	public final void onSend(ApiRequest request, RequestThread thread, int sentBytes) {
	}

	@Override
	public final void onSendFinish(ApiRequest request, RequestThread thread) {
	}

	@Override
	public final void onStartRecv(ApiRequest request, RequestThread thread, int totalBytes) {
	}

	@Override
	public final void onRecv(ApiRequest request, RequestThread thread, int recvBytes) {
	}

	@Override
	public final void onRecvFinish(ApiRequest request, RequestThread thread) {
		dialogHandler.sendEmptyMessage(0);
	}

	@Override
	public final void onCancel(ApiRequest request, RequestThread thread) {
		dialogHandler.sendEmptyMessage(0);
	}

	@Override
	public final void onNetError(ApiRequest request, RequestThread thread, ResponseError error) {
		dialogHandler.sendEmptyMessage(0);
	}

	final void hideDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 错误提示
	 */
	final void showAlert(String message) {
		if (activity.isFinishing()) {
			return;
		}
		CustomAlertDialog2.getCustomAlertDialog(activity, R.style.ShadowCustomDialog)
				.setTitle(-1, "温馨提示")
				.setMessage(message)
				.setOkButton("确定", -1, null)
				.show();
	}

	/**
	 * 网络状态提示
	 */
	final void showDialog(String message) {
		hideDialog();
		if (activity.isFinishing()) {
			return;
		}
		CustomAlertDialog2.getCustomAlertDialog(activity, R.style.ShadowCustomDialog)
				.setNetTip(View.VISIBLE)
				.setMessage(message)
				.setOkButton("确定", -1, null)
				.show();
	}

	/**
	 * 加载对话框
	 */
	static final class LoadingDialog extends MessageDialog {
		LoadingDialog(Context context) {
			super(context, R.style.ShadowCustomDialog);
		}

		final void show(String message) {
			setMessage(message);
			if (!isShowing()) {
				show();
			}
		}
	}
}
