package org.renlabex.wenba.modules.im;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.group.adapter.GroupCollectionAdapter;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 资源分享的一页：在主线程把结果并入 resourceItems，再用它建 GroupCollectionAdapter。
 * 与课本列表一样，偏移量每次加 10；加载更多时空页只提示“没有更多信息”。
 */
final class ResourcePageResponseHandler implements ResponseListener, Runnable {
	final ChatActivity activity;

	private final boolean hasMore;

	private Response response;

	ResourcePageResponseHandler(final ChatActivity activity, final boolean hasMore) {
		this.activity = activity;
		this.hasMore = hasMore;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		this.response = response;
		MainThreadPoster.getHandlerPostUI(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		List items = ((ListResponse) response).items;
		activity.resourcePage = activity.resourcePage + 10;
		if (hasMore) {
			if (items.size() == 0) {
				ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
			} else {
				activity.resourceItems.addAll(items);
			}
		} else {
			activity.resourceItems.clear();
			activity.resourceItems.addAll(items);
		}
		activity.groupService = new GroupCollectionAdapter(activity.context, activity.resourceItems);
		activity.resourceListView.setAdapter(activity.groupService);
	}
}
