/*
 * Runs one api request on a worker thread and reports through three optional listeners: onResponse
 * for a result, onError with a ResponseError or with null after success, and onCancel when the
 * request stops. The value of needCacheResponse chooses the path: mode 1 reads the memory or
 * database cache and goes to the network on a miss, mode 3 answers a database request only from
 * cache, and every other mode goes straight to executeRequest. Network results may be cached, and
 * errors may fall back to the database cache or resubmit the request through RequestManager.
 * cancel() closes the live connection and sets the flag that run and executeRequest check.
 */
package org.seldenor.framework.cookie;

import android.util.Log;

import java.io.IOException;

/**
 * RequestThread runs an api request on its own thread, answering it from the cache
 * or from the network and reporting the outcome to the given listeners.
 */
public final class RequestThread extends Thread
{
	private org.seldenor.framework.response.ApiRequest request;// the request to execute
	private ResponseListener responseListener;
	private ErrorListener errorListener;
	private ResponseHandler cancelListener;
	/**
	 * Checked once at the start of run and once after the network call returns; a cancel between
	 * those points is seen only at the second check.
	 */
	private boolean cancelled =false;
	/**
	 * Created anew by each executeRequest call and null before it, so a cancel before the network
	 * step only sets the flag.
	 */
	private CookieConfig connection;
	/**
	 * Passed to CookieConfig.getResponseImpl; only the five-argument constructor sets it.
	 */
	private boolean ignoreCache = false;

	public RequestThread(org.seldenor.framework.response.ApiRequest request,ResponseListener responseListener , ErrorListener errorListener,ResponseHandler cancelListener)
	{
		super();
		this.request = request;
		this.responseListener = responseListener;
		this.errorListener = errorListener;
		this.cancelListener = cancelListener;
	}

	public RequestThread(org.seldenor.framework.response.ApiRequest request,ResponseListener responseListener , ErrorListener errorListener, ResponseHandler cancelListener,boolean ignoreCache)
	{
		super();
		this.request = request;
		this.responseListener = responseListener;
		this.errorListener = errorListener;
		this.cancelListener = cancelListener;
		this.ignoreCache = ignoreCache;

	}
	
	/**
	 * @see java.lang.Thread#run()
	 */
	public final void run()
	{

		try
		{
			// the request was cancelled
			if (cancelled)
			{
				if (this.cancelListener != null)
				{
					this.cancelListener.onCancel(this.request,this);
				}
				return ;
			}
			// Mode 1: a cache hit answers the request, while a miss, or a database record that
			// getCacheByRule rejects, falls through to the network.
			if(this.request.needCacheResponse() == 1)
			{
				// use the cache if possible, otherwise go to the network
				switch(this.request.getCacheMethod())
				{
					// If responseListener is null, a hit is dropped and the error listener is not
					// called either.
					case 1:// memory cache
						org.seldenor.framework.response.Response cacheResp1 = RequestManager.getMemoryCache(this.request);
						if(cacheResp1 != null)
						{
							if (this.responseListener != null)
							{
								this.responseListener.onResponse(cacheResp1,this.request,this);
								
								// notify the error listener with no error
								if (this.errorListener != null)
								{
									this.errorListener.onError(null,this.request,this);
								}
							}
						}
						else
						{
							executeRequest();
						}
						break;
						
					case 2:// database cache
						org.seldenor.framework.model.CacheRecord cached = RequestManager.getDatabaseCache(this.request);
						if(cached != null)
						{
							if(this.request.getCacheByRule(cached))
							{
								// parse the cache data according to the API
								org.seldenor.framework.response.Response cacheResp2 = this.request.createResponse();
								// Any exception from parsing the stored record reaches the outer
								// catch and is reported as error 100007 instead of going to the
								// network.
								cacheResp2.parseInputStream(this, this.request, cached.response,cached.len, this.cancelListener);
								
								if (responseListener != null)
								{
									this.responseListener.onResponse(cacheResp2,	this.request, this);
									
									// notify the error listener with no error
									if (this.errorListener != null)
									{
										this.errorListener.onError(null,this.request,this);
									}
								}
							}
							else
							{
								executeRequest();
							}
						}
						else
						{
							executeRequest();
						}
						break;
					// A cache method other than 1 or 2 ends run without calling any listener.
					default:
						break;
				}
			}
			else if(this.request.needCacheResponse() == 3)
			{
				// Mode 3 never reaches the network for the database cache: a missing or rejected
				// record is reported as error 100005. A memory miss still calls executeRequest.
				switch(this.request.getCacheMethod())
				{
					case 1:// memory cache
						org.seldenor.framework.response.Response cacheResp1 = RequestManager.getMemoryCache(this.request);
						if(cacheResp1 != null)
						{
							if (this.responseListener != null)
							{
								this.responseListener.onResponse(cacheResp1,this.request,this);
								
								// notify the error listener with no error
								if (this.errorListener != null)
								{
									this.errorListener.onError(null,this.request,this);
								}
							}
						}
						else
						{
							executeRequest();
						}
						break;
						
					case 2:// database cache
						org.seldenor.framework.model.CacheRecord cached = RequestManager.getDatabaseCache(this.request);
						if(cached != null)
						{
							if(this.request.getCacheByRule(cached))
							{
								// parse the cache data according to the API
								org.seldenor.framework.response.Response cacheResp2 = this.request.createResponse();
								cacheResp2.parseInputStream(this, this.request, cached.response,cached.len, this.cancelListener);
								
								if (responseListener != null)
								{
									this.responseListener.onResponse(cacheResp2,	this.request, this);
									
									// notify the error listener with no error
									if (this.errorListener != null)
									{
										this.errorListener.onError(null,this.request,this);
									}
	                    					
								}
							}
							else if (this.errorListener != null)
							{
								this.errorListener.onError(new org.seldenor.framework.response.ResponseError(100005), this.request, this);
							}
						}
						else
						{
							//no cache exists, report an error
							if (this.errorListener != null)
							{
								this.errorListener.onError(new org.seldenor.framework.response.ResponseError(100005), this.request, this); 
							}
						}
						break;
					default:
						break;
				}
			}
			else
			{
				// Mode 2 also comes here, going to the network first; its fallback to the database
				// cache happens inside executeRequest.
				executeRequest();
			}
		}
		catch (Exception e)
		{
			// Any exception from the cache paths or from executeRequest is reported as onCancel
			// followed by error 100007.
			e.printStackTrace();
			if (this.cancelListener != null)
			{
				this.cancelListener.onCancel(this.request, this);
			}
			
			if (this.errorListener != null)
			{
				this.errorListener.onError(new org.seldenor.framework.response.ResponseError(100007, "work thread error!"),this.request,this);
			}				
		}
		
	}
	
	/**
	 * Filled by executeRequest, so getNetConnectionListener returns null until the network path
	 * has run.
	 */
	private NetworkState netConnectionListener;

	/**
	 * Runs the request over the network, caching the response and reporting the outcome.
	 */
	private void executeRequest()
	{

		netConnectionListener = RequestManager.getInstance().getNetConnectionListener();
		// The offline shortcut applies only when a default receiver is registered and the request
		// is not an auto request; error 100001 then goes to that receiver rather than to
		// errorListener, and no cancel is signalled.
		if (RequestManager.getInstance().getDefNetErrorReceiver() != null && !this.request.isAutoRequest() && !netConnectionListener.isNetworkAvailable())
		{
			org.seldenor.framework.response.ResponseError error = new org.seldenor.framework.response.ResponseError(100001);
			Log.e("----request",this.request.getAbsoluteURI());
			RequestManager.getInstance().getDefNetErrorReceiver().onError(error, this.request,this);
		}
		else
		{


		// execute the http connection
		this.connection = new CookieConfig();
		// The result is either a ResponseError or a Response, and that type decides the branch
		// taken below.
		org.seldenor.framework.response.Result result = this.connection.getResponseImpl(this,this.request, this.cancelListener,this.ignoreCache);

		// the request was cancelled
		if (cancelled)
		{
			if (this.cancelListener != null)
			{
				this.cancelListener.onCancel(this.request,this);
			}
			return ;
		}

		if (result instanceof org.seldenor.framework.response.ResponseError)
		{
		// A 100005 error in mode 1 or 2 removes the request's database record; memory entries are
		// not touched.
		if(((org.seldenor.framework.response.ResponseError)result).getErrorType() == 100005 && (this.request.needCacheResponse() == 1 || this.request.needCacheResponse() == 2 ))
		{
			switch(this.request.getCacheMethod())
			{
				case 2: // database cache
					RequestManager.deleteDatabaseCache(this.request);
					break;
				default:
					break;
			}
		}
		// Example: in mode 2, error 100003 tries the stored record, while error 100005 has just
		// deleted it and goes to the else branch, so that error is reported.
		if (this.request.needCacheResponse() == 2
				&& ((org.seldenor.framework.response.ResponseError) result).getErrorType() >= 100001
				&& ((org.seldenor.framework.response.ResponseError) result).getErrorType() <= 100004)
		{
				// fall back to the database cache
				org.seldenor.framework.model.CacheRecord cached = RequestManager.getDatabaseCache(this.request);
				// With no stored record, the original network error is reported unchanged.
				if (cached == null)
				{
						if (this.errorListener != null)
						this.errorListener.onError((org.seldenor.framework.response.ResponseError) result, this.request,this);
				}
				
				 else
		        	{
					 	try
					 	{
					 		// parse the cache data according to the API
					 		result = this.request.createResponse();
					 		((org.seldenor.framework.response.Response) result).parseInputStream(this, this.request,cached.response, cached.len,this.cancelListener);
					 	}
					 	catch(Exception ioex)
					 	{
					 		ioex.printStackTrace();
					 	
					 		// cancel the request
							if (this.cancelListener != null)
							{
								this.cancelListener.onCancel(this.request,this);
							}
											
							if (this.errorListener != null)
							{
								this.errorListener.onError(new org.seldenor.framework.response.ResponseError(100007, "work thread error!"),this.request,this);
							}
						
							// Returning here skips onResponse for the response that failed to
							// parse.
							return;
						}
					
					
						if (responseListener != null)
						{
						this.responseListener.onResponse(
								(org.seldenor.framework.response.Response) result, this.request, this);
						
						// notify the error listener with no error
						if (this.errorListener != null)
						{
							this.errorListener.onError(null,this.request,this);
						}
		            	}
				}
		}
		else
		{
			// Every other error signals onCancel before the error itself, so cancel listeners also
			// see failed requests.
			if (this.cancelListener != null)
			{
				this.cancelListener.onCancel(this.request,this);
			}

			// When the error matches the re-login code, the pre-request flag is set. If a
			// pre-control runnable exists, the same request and listeners are resubmitted with
			// true as the last argument, and this error is never reported.
			if (RequestManager.getInstance().getReLoginCode() == ((org.seldenor.framework.response.ResponseError) result).getErrorType())
			{
				RequestManager.getInstance().setPreNeedRequest(true);
				//假如前置的操作不为空.那么执行前置的操作并且返回
				if (RequestManager.getInstance().getPreControlRunnable() != null)
				{
					RequestManager.getInstance().asynGetResponseWithoutLock(this.request, this.responseListener, this.errorListener, this.cancelListener, true);
					return ;
				}
			}
			if (this.errorListener != null)
			{
				this.errorListener.onError((org.seldenor.framework.response.ResponseError) result, this.request, this);
			}
		}
		}
		else
		{
			// cache the response if needed
			if(this.request.needCacheResponse() == 1 || this.request.needCacheResponse() == 2)
			{
				switch(this.request.getCacheMethod())
				{
					case 1:// memory cache
						RequestManager.saveMemoryCache(this.request, (org.seldenor.framework.response.Response) result);
						break;
	
					case 2: // database cache
						// delete the old cache if exists
						RequestManager.deleteDatabaseCache(this.request);
						
						// Runs after the delete above, so any earlier record for this request is
						// removed before the new one is written.
						RequestManager.saveDatabaseCache(this.request, (org.seldenor.framework.response.Response) result);
						break;
					
					default:
	            		break;
				}
			}
	
			if (this.responseListener != null)
			{
				this.responseListener.onResponse(
						(org.seldenor.framework.response.Response) result, this.request, this);
			}
			
			// notify the error listener with no error
			if (this.errorListener != null)
			{
				// Unlike the cache-hit paths in run, onError(null) is sent here even when no
				// responseListener is set.
				this.errorListener.onError(null,this.request,this);
			}
		}
		}
	}
	
	// request cancel
	public final void cancel()
	{
		// The connection is closed before the flag is set, targeting a network call in progress;
		// the flag then makes the next check report onCancel.
		if(this.connection!=null)
			{
				this.connection.closeConnection();
			}
		cancelled = true;
		// interrupt is sent only while the thread is still running.
		if (isAlive())
			super.interrupt();
	}
	
	/**
	 * Can also clear the flag; it neither closes the connection nor interrupts the thread.
	 */
	public final void setCancelflag(boolean flag)
	{
		cancelled = flag;
	}

	public final NetworkState getNetConnectionListener() {
		return netConnectionListener;
	}
}
