package org.seldenor.framework.cookie;

/**
 * ErrorListener, this interface provides a function to handle errors happening in the http request.
 */
public interface ErrorListener
{
	/**
	 * error is null after a successful response, and then this follows onResponse.
	 */
	void onError(org.seldenor.framework.response.ResponseError error, org.seldenor.framework.response.ApiRequest request, RequestThread thread);
}
