/*
 * Applies UI updates posted to the detail activity's handler, keyed by what: 0 shows obj as a
 * toast, 1 records obj as the user's chosen side, 2 refreshes the comment list and clears the
 * input, 3 ends the pull-to-refresh, and 4 opens the group share sheet.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 辩论信息主界面处理器
 * 
 */
final class DebateInfoDetailHandler implements Handler.Callback {

	final DebateInfoDetailActivity activity;

	DebateInfoDetailHandler(DebateInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {// 提醒错误
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		}
		case 1: {// 对辩论进行支持
			String value = msg.obj.toString();
			// Stores the side and user, then adds one vote to the count string that matches the
			// code; a code matching neither key changes no count. The counts are parsed as
			// integers, so they must stay numeric.
			activity.debateInfo.setSquareOpposite(value);
			activity.debateInfo.setDebateUserId(activity.application.user.id);
			if (value.equals(CodeTable.codeMap.get("1"))) {// 支持正方
				activity.debateInfo.setSquareNumber(String.valueOf(Integer.parseInt(activity.debateInfo.getSquareNumber()) + 1));
			} else if (value.equals(CodeTable.codeMap.get("2"))) {// 支持反方
				activity.debateInfo.setOppositeNumber(String.valueOf(Integer.parseInt(activity.debateInfo.getOppositeNumber()) + 1));
			}
			activity.refreshSupportView();
			break;
		}
		case 2: {// 刷新评论列表并清空输入框
			activity.commentAdapter.notifyDataSetChanged();
			activity.commentInput.setText("");
			break;
		}
		case 3: {// 结束刷新
			activity.listView.onRefreshComplete();
			break;
		}
		case 4: {// 分享到群
			DebateInfoDetailActivity.showGroupShareDialog(activity, activity.groups);
			break;
		}
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
}
