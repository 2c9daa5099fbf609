/*
 * Requests the background music list with method code 1 and no parameters, and has the framework
 * parse the reply into a ListResponse of BackgroundMusic entries.
 */
package org.renlabex.wenba.protocol.audio;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BackgroundMusic;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 获取所以背景音乐
 * 
 */
public final class BackgroundMusicRequest extends ApiRequest{
	public BackgroundMusicRequest(){
		this.setMethod(1);
		this.setAbsoluteURI(ApiUrls.getBackgroundMusicListUrl);
	}
	
	 @Override
	  public final Response createResponse() {
	    return new ListResponse<BackgroundMusic>(BackgroundMusic.class);
	  }
}
