package org.renlabex.wenba.modules.mine.view;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

/**
 * 已有数据时没有更多结果（100005）给出提示，其他错误忽略
 */
final class MineReadCardErrorListener implements ErrorListener {
	final MineReadCardView view;

	MineReadCardErrorListener(MineReadCardView view) {
		this.view = view;
	}

	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		if (error != null && error.getErrorType() == 100005 && view.pageCount > 0) {
			view.handler.sendMessage(view.handler.obtainMessage(3, "没有更多查询结果！"));
		}
	}
}
