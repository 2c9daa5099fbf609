/*
 * Requests one page of comments for a sentence message, putting every parameter in the URL query,
 * and parses the reply as a list of SentenceComment.
 */
package org.renlabex.wenba.protocol.sentence;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class SentenceCommentList extends ApiRequest {
	
	public SentenceCommentList(String sendenceMsgId,int pageSize,int pageOffset) {
		setMethod(1);
		// Values are concatenated without escaping; for id abc, pageSize 20 and pageOffset 40 the
		// query is ?sentenceMsgId=abc&pageOffset=40&pageSize=20.
		setAbsoluteURI(ApiUrls.getSentenceCommentListUrl+"?sentenceMsgId="+sendenceMsgId+"&pageOffset="+pageOffset+"&pageSize="+pageSize);
	}
	
	@Override
	public Response createResponse() {
		return new ListResponse<SentenceComment>(SentenceComment.class);
	}
}
