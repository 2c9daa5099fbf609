/*
 * Fetches one page of comments for a card message with method code 1, putting all five arguments
 * into the URL query string, and parses the reply into a ListResponse of Comment.
 */
package org.renlabex.wenba.protocol.card;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 分页数据获取每条课程的评论列表接口
 * 
 */
public final class CommentListRequest extends ApiRequest {
	public CommentListRequest(String _id, String cardMsgId, String commentType,
			int pageOffset, int pageSize) {
		this.setMethod(1);
		// Arguments are joined in as given, without encoding, so for example pageOffset 20 and
		// pageSize 10 end the URI with &pageOffset=20&pageSize=10.
		this.setAbsoluteURI(ApiUrls.getCardCommentListUrl + "?id=" + _id
				+ "&cardMsgId=" + cardMsgId + "&commentType=" + commentType
				+ "&pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<Comment>(Comment.class);
	}
}
