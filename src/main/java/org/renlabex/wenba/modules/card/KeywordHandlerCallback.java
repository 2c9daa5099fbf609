package org.renlabex.wenba.modules.card;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 消息 0 以 obj 为内容弹出提示；消息 1 表示卡片已提交，提示后关闭界面
 */
final class KeywordHandlerCallback implements Handler.Callback {
	final AddCardLabelActivity activity;

	KeywordHandlerCallback(AddCardLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			ToastHelper.getHandlerToastUI(activity.context, "卡片已提交，等待审核");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		default:
			break;
		}
		return true;
	}
}
