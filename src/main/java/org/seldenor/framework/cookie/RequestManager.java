package org.seldenor.framework.cookie;

import java.util.List;

import org.apache.http.NameValuePair;
import org.seldenor.framework.cache.CacheManager;
import org.seldenor.framework.model.CacheRecord;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.utils.LruCache;

/**
 * RequestManager, starts every api request on its own RequestThread and keeps what the requests
 * share: the default receivers, the account and session, the network state and the caches.
 */
public final class RequestManager
{
	private static RequestManager instance;

	/** User-Agent of every request */
	public static String userAgent = "";
	/** database cache of the responses */
	public static CacheManager cacheManager;
	private static final LruCache memoryCache = new LruCache(50);

	public String deviceId;

	private String userName = "";
	private String password = "";
	private String sessionId = "";

	private ErrorListener defErrorReceiver;
	private ResponseHandler defStateReceiver;
	private ErrorListener defNetErrorReceiver;
	private NetworkState netConnectionListener;

	// 会话过期，需要重新登录的错误码
	private final int reLoginCode = 110;
	private boolean preNeedRequest = false;
	private Runnable preControlRunnable;

	private RequestManager()
	{
	}

	public static synchronized RequestManager getInstance()
	{
		if (instance == null)
		{
			instance = new RequestManager();
		}
		return instance;
	}

	/**
	 * Errors go to the default error receiver, the state to the default state receiver.
	 */
	public final RequestThread asynGetResponse(ApiRequest request, ResponseListener responseListener)
	{
		return asynGetResponseWithoutLock(request, responseListener, defErrorReceiver, defStateReceiver, false);
	}

	/**
	 * The state goes to the default state receiver.
	 */
	public final RequestThread asynGetResponse(ApiRequest request, ResponseListener responseListener, ErrorListener errorListener)
	{
		return asynGetResponseWithoutLock(request, responseListener, errorListener, defStateReceiver, false);
	}

	/**
	 * A null stateListener makes a silent request.
	 */
	public final RequestThread asynGetResponse(ApiRequest request, ResponseListener responseListener, ErrorListener errorListener, ResponseHandler stateListener)
	{
		return asynGetResponseWithoutLock(request, responseListener, errorListener, stateListener, false);
	}

	public final RequestThread asynGetResponseWithoutLock(ApiRequest request, ResponseListener responseListener, ErrorListener errorListener, ResponseHandler stateListener, boolean ignoreCache)
	{
		RequestThread thread = new RequestThread(request, responseListener, errorListener, stateListener, ignoreCache);
		thread.start();
		return thread;
	}

	public final void cancel(RequestThread thread)
	{
		if (thread != null)
		{
			thread.cancel();
		}
	}

	public final void setUserName(String userName)
	{
		this.userName = userName;
	}

	public final String getUserName()
	{
		return userName;
	}

	public final void setPassword(String password)
	{
		this.password = password;
	}

	public final String getPassword()
	{
		return password;
	}

	public final void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	public final String getSessionId()
	{
		return sessionId;
	}

	public final void setDefErrorReceiver(ErrorListener receiver)
	{
		defErrorReceiver = receiver;
	}

	public final void setDefStateReceiver(ResponseHandler receiver)
	{
		defStateReceiver = receiver;
	}

	public final void setDefNetErrorReceiver(ErrorListener receiver)
	{
		defNetErrorReceiver = receiver;
	}

	public final ErrorListener getDefNetErrorReceiver()
	{
		return defNetErrorReceiver;
	}

	public final void setNetConnectionListener(NetworkState listener)
	{
		netConnectionListener = listener;
	}

	public final NetworkState getNetConnectionListener()
	{
		return netConnectionListener;
	}

	public final int getReLoginCode()
	{
		return reLoginCode;
	}

	public final void setPreNeedRequest(boolean preNeedRequest)
	{
		this.preNeedRequest = preNeedRequest;
	}

	/**
	 * The runnable to run before a request is sent again after a re-login error; null when none.
	 */
	public final Runnable getPreControlRunnable()
	{
		return preControlRunnable;
	}

	// the key of a request in the caches: its url and its post parameters
	private static String cacheKey(ApiRequest request)
	{
		return request.getAbsoluteURI() + "|" + postParams(request);
	}

	private static String postParams(ApiRequest request)
	{
		List<NameValuePair> params = request.getPostParams();
		StringBuilder text = new StringBuilder();
		if (params != null)
		{
			for (NameValuePair pair : params)
			{
				text.append(pair.getName()).append('=').append(pair.getValue()).append('&');
			}
		}
		return text.toString();
	}

	public static Response getMemoryCache(ApiRequest request)
	{
		synchronized (memoryCache)
		{
			return (Response) memoryCache.get(cacheKey(request));
		}
	}

	public static void saveMemoryCache(ApiRequest request, Response response)
	{
		synchronized (memoryCache)
		{
			memoryCache.add(cacheKey(request), response);
		}
	}

	public static CacheRecord getDatabaseCache(ApiRequest request)
	{
		if (cacheManager == null)
		{
			return null;
		}
		return cacheManager.getCache(request.getAbsoluteURI(), postParams(request), getInstance().userName);
	}

	/**
	 * Only responses that kept their text (the JSON ones) are stored.
	 */
	public static void saveDatabaseCache(ApiRequest request, Response response)
	{
		if (cacheManager == null || response.getResponseContent() == null)
		{
			return;
		}
		cacheManager.saveCache(request.getAbsoluteURI(), postParams(request), getInstance().userName, response.getResponseContent(), response.getLength());
	}

	public static void deleteDatabaseCache(ApiRequest request)
	{
		if (cacheManager == null)
		{
			return;
		}
		cacheManager.deleteCache(request.getAbsoluteURI(), postParams(request), getInstance().userName);
	}
}
