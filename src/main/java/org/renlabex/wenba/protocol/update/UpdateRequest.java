/*
 * Requests any given URL with method code 1 and returns the body as raw bytes through RawResponse,
 * with progress callbacks.
 */
package org.renlabex.wenba.protocol.update;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

public final class UpdateRequest extends ApiRequest {  
	  
	public UpdateRequest(String url){
		this.setAbsoluteURI(url);
		this.setMethod(1);
	}
	
  @Override
  public final Response createResponse() {
    return new RawResponse();
  }
}
