/*
 * Builds a request whose URI is ApiUrls.getAllMsgUrl plus the given id as the id query parameter,
 * and parses the reply as a list of Message objects.
 */
package org.renlabex.wenba.protocol.message;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

final public class MessageDetailRequest extends ApiRequest{
	public MessageDetailRequest(String id){
		super();
		setMethod(1);
        // The id is joined as text with no checks, so an id of 42 gives getAllMsgUrl + "?id=42".
        setAbsoluteURI(ApiUrls.getAllMsgUrl + "?id=" + id);
	}

	@Override
	final public Response createResponse() {
		return new ListResponse<Message>(Message.class);
	}

}
