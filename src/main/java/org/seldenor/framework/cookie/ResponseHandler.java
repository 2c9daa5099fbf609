package org.seldenor.framework.cookie;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

/**
 * ResponseHandler, the state of a http request: connecting, sending, receiving, cancelled.
 * Called on the RequestThread.
 */
public interface ResponseHandler
{
	void onStartConnect(ApiRequest request, RequestThread thread);

	void onConnected(ApiRequest request, RequestThread thread);

	/**
	 * totalBytes is the size of the request body.
	 */
	void onStartSend(ApiRequest request, RequestThread thread, int totalBytes);

	void onSend(ApiRequest request, RequestThread thread, int sentBytes);

	void onSendFinish(ApiRequest request, RequestThread thread);

	/**
	 * totalBytes is the Content-Length of the response, -1 when unknown.
	 */
	void onStartRecv(ApiRequest request, RequestThread thread, int totalBytes);

	/**
	 * recvBytes is the count received since the last call.
	 */
	void onRecv(ApiRequest request, RequestThread thread, int recvBytes);

	void onRecvFinish(ApiRequest request, RequestThread thread);

	void onCancel(ApiRequest request, RequestThread thread);

	void onNetError(ApiRequest request, RequestThread thread, ResponseError error);
}
