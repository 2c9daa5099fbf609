/*
 * Sends how the user handled a request message to the process-message URL, as three form fields:
 * the related user id, the request message id and a processing type. No reply body is expected.
 * All values are strings passed through unchanged.
 */
package org.renlabex.wenba.protocol.interaction;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 处理请求
 * 
 */
public final class ProcessRequest extends ApiRequest {
	
	/** 关系的用户ID */
	private String id;
	/** 请求信令ID */
	private String reqMsgId;
	/** 处理类型 */
	private String processType;
	
	/**
	 * 处理请求
	 * 
	 * @param id
	 *            关系的用户ID
	 * @param reqMsgId
	 *            请求信令ID
	 * @param processType
	 *            处理类型
	 */
	public ProcessRequest(String id, String reqMsgId, String processType) {
		super();
		this.id = id;
		this.reqMsgId = reqMsgId;
		this.processType = processType;
		setMethod(2);
		setAbsoluteURI(ApiUrls.processMsgUrl);
	}
	
	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		// A new list is built on each call, so a caller that edits the returned list does not
		// change later calls.
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("id", id));
		list.add(new BasicNameValuePair("reqMsgId", reqMsgId));
		list.add(new BasicNameValuePair("processType", processType));
		return list;
	}
}
