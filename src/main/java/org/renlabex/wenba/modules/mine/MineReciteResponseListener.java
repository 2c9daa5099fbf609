package org.renlabex.wenba.modules.mine;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 在主线程里把返回的一页背诵记录加入列表，isAdd 为 false 时替换整个列表
 */
final class MineReciteResponseListener implements ResponseListener {
	final MineReciteActivity activity;
	private final boolean isAdd;

	MineReciteResponseListener(MineReciteActivity activity, boolean isAdd) {
		this.activity = activity;
		this.isAdd = isAdd;
	}

	@Override
	public void onResponse(final Response response, ApiRequest request, RequestThread thread) {
		MainThreadPoster.getHandlerPostUI(new Runnable() {
			@Override
			public void run() {
				List items = ((ListResponse) response).items;
				activity.pageIndex += 10;
				if (isAdd) {
					if (items.size() == 0) {
						ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
					} else {
						activity.reciteList.addAll(items);
					}
				} else {
					activity.reciteList.clear();
					activity.reciteList.addAll(items);
				}
				activity.handler.sendEmptyMessage(1);
			}
		});
	}
}
