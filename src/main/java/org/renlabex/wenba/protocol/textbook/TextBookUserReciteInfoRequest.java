/*
 * Sends semesterId, textbookTypeId and gradeId as name-value pairs to ApiUrls.getTextbookInfoUrl
 * and parses the reply as one TextBookUserReciteInfo. The constructor stores the three strings,
 * and getPostParams later turns them into the pair list.
 */
package org.renlabex.wenba.protocol.textbook;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final public class TextBookUserReciteInfoRequest extends ApiRequest {
	
	/**
	 * Held as strings, whereas TbkbReciteContentRequest takes the same three filters as ints in
	 * its query.
	 */
	private String semesterId;
	private String textbookTypeId;
	private String gradeId;

	public TextBookUserReciteInfoRequest(String semesterId, String textbookTypeId,String gradeId) {
		super();
		this.semesterId = semesterId;
		this.textbookTypeId = textbookTypeId;
		this.gradeId = gradeId;
		setMethod(2);
		setAbsoluteURI(ApiUrls.getTextbookInfoUrl);
	}

	@Override
	final public Response createResponse() {
		return new ObjectResponse<TextBookUserReciteInfo>(TextBookUserReciteInfo.class);
	}

	@Override
	final public List<NameValuePair> getPostParams() {
		// Each call builds a new list in a fixed order (semesterId, textbookTypeId, gradeId), and
		// each pair name matches its field name.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("semesterId",semesterId));
		params.add(new BasicNameValuePair("textbookTypeId",textbookTypeId));
		params.add(new BasicNameValuePair("gradeId",gradeId));
		return params;
	}

}
