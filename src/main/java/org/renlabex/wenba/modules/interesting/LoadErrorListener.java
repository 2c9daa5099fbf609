/*
 * Reports a failed debate list load for DebateFragment, and ignores a null error. Error type
 * 100005 shows a nothing-found toast and also posts message 1 on a fresh load; on an append it
 * only shows a toast that there is nothing more. Any other type posts message 0 carrying the error
 * description.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class LoadErrorListener implements ErrorListener {

	private final boolean append;
	
	final DebateFragment host;

	LoadErrorListener(final DebateFragment host, final boolean append) {
		this.host = host;
		this.append = append;
	}

	@Override
	public final void onError(final ResponseError error, final ApiRequest request, final RequestThread thread) {
		if (error != null) {
			// 远程服务无法访问或者访问异常,或者是其他错误信息
			if(error.getErrorType() == 100005) {
				// 没有数据，发送handler消息改变UI
				if(!append) {
					ToastHelper.getHandlerToastUI(host.context, "没有找到相关信息"); 
					host.handler.sendEmptyMessage(1);
				} else {
					ToastHelper.getHandlerToastUI(host.context, "没有更多信息"); 
				}
			} else {
				// 把错误描述发送给Handler
				host.handler.sendMessage(host.handler.obtainMessage(0, error.getErrorDesc())); 
			}
		}
	}
	
}
