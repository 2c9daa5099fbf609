package org.seldenor.framework.cookie;

/**
 * ResponseListener, This interface provides a function to handle a parsed response of a http request.
 */
public interface ResponseListener
{
	/**
	 * Called from RequestThread.run, so on that worker thread once it is started.
	 */
	void onResponse(org.seldenor.framework.response.Response response,	org.seldenor.framework.response.ApiRequest apirequest, RequestThread netRequestThread);
}
