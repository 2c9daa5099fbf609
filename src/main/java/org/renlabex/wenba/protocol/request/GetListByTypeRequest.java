/*
 * Fetches one knowledge-base item whose endpoint and result class both depend on a type code from
 * "3" to "8". The constructor picks the URI, and createResponse picks the matching ObjectResponse
 * entity class from the same type field, so the two if-chains must stay in step. getPostParams
 * sends only the id.
 */
package org.renlabex.wenba.protocol.request;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.entitys.KnowledgeBellesLettres;
import org.renlabex.wenba.entitys.KnowledgeChineseCulture;
import org.renlabex.wenba.entitys.KnowledgeLiteraryInfo;
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 获取知识库列表
 *
 */
public final class GetListByTypeRequest extends ApiRequest {

	private String id;
	private String type;

	/**
	 * type must not be null, because equals is called on it directly here and again in
	 * createResponse.
	 */
	public GetListByTypeRequest(String id, String type) {
		this.id = id;
		this.type = type;
		setMethod(2);
		setAutoRequest(true);
		// A code outside "3" to "8" sets no URI at all and leaves whatever the base class holds;
		// for example, type "2" falls through every branch.
		if (type.equals("8")) {
			
			setAbsoluteURI(ApiUrls.getWritinfoUrl);
		}else if (type.equals("7")) {
			
			setAbsoluteURI(ApiUrls.getReadinfoUrl);
		}else if (type.equals("6")) {
			
			setAbsoluteURI(ApiUrls.getDebateinfoUrl);
		}else if (type.equals("5")) {
			
			setAbsoluteURI(ApiUrls.getBellesLettersinfoUrl);
		}else if (type.equals("4")) {
			
			setAbsoluteURI(ApiUrls.getChineseCultureInfoUrl);
		}else if (type.equals("3")) {
			
			setAbsoluteURI(ApiUrls.getLiteraryinfoUrl);
		}
	}

	@Override
	public Response createResponse() {
		if (type.equals("8")) {
			
			return new ObjectResponse<WritInfo>(WritInfo.class);
		}else if (type.equals("7")) {
			
			return new ObjectResponse<ReadInfo>(ReadInfo.class);
		}else if (type.equals("6")) {
			
			return new ObjectResponse<DebateInfo>(DebateInfo.class);
		}else if (type.equals("5")) {
			
			return new ObjectResponse<KnowledgeBellesLettres>(KnowledgeBellesLettres.class);
		}else if (type.equals("4")) {
			
			return new ObjectResponse<KnowledgeChineseCulture>(KnowledgeChineseCulture.class);
		}else if (type.equals("3")) {
			
			return new ObjectResponse<KnowledgeLiteraryInfo>(KnowledgeLiteraryInfo.class);
		}
		// Reached for any code outside "3" to "8", which matches the constructor case where no URI
		// was set.
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// type is not sent; it only chooses the endpoint and the result class.
		params.add(new BasicNameValuePair("id", id));
		return params;
	}
}
