/*
 * Builds a request to ApiUrls.getReqMsgDetailUrl that carries id and msgId as query parameters,
 * and parses the reply as a single Message object rather than a list.
 */
package org.renlabex.wenba.protocol.message;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final public class MessageOperationRequest extends ApiRequest{
	public MessageOperationRequest(String id,String msgId){
		super();
		setMethod(1);
        // Both values are joined as text in a fixed order, id first and then msgId.
        setAbsoluteURI(ApiUrls.getReqMsgDetailUrl + "?id=" + id + "&msgId=" + msgId);
	}

	@Override
	final public Response createResponse() {
		return new ObjectResponse<Message>(Message.class);
	}
}
