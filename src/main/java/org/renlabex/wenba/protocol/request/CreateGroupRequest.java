/*
 * Builds the request that submits a new group's details to ApiUrls.addGroupInfoUrl. The
 * constructor stores ten strings and sets method code 2 and the target URI. getPostParams later
 * turns the stored values into form name/value pairs, and createResponse gives the framework an
 * EmptyResponse to read the reply into.
 */
package org.renlabex.wenba.protocol.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class CreateGroupRequest extends ApiRequest {

	private String cityId;
	private String provinceId;
	private String schoolName;
	private String textbookTypeCode;
	private String textbookGradeCode;
	private String textbookSemesterCode;
	private String textbookName;
	private String groupName;
	private String description;
	private String picUrl;

	/**
	 * The argument order differs from the field order: picUrl is the second argument, not the
	 * last, so callers must pass it right after cityId.
	 */
	public CreateGroupRequest(String cityId, String picUrl, String provinceId,
			String schoolName, String textbookTypeCode,
			String textbookGradeCode, String textbookSemesterCode,
			String textbookName,String groupName, String description) {
		this.cityId = cityId;
		this.provinceId = provinceId;
		this.schoolName = schoolName;
		this.textbookTypeCode = textbookTypeCode;
		this.textbookGradeCode = textbookGradeCode;
		this.textbookSemesterCode = textbookSemesterCode;
		this.textbookName = textbookName;
		this.groupName = groupName;
		this.description = description;
		this.picUrl = picUrl;
		setMethod(2);
		setAbsoluteURI(ApiUrls.addGroupInfoUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Nine pairs are added unconditionally, whatever their values, in this fixed order.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("cityId", cityId));
		params.add(new BasicNameValuePair("provinceId", provinceId));
		params.add(new BasicNameValuePair("schoolName", schoolName));
		params.add(new BasicNameValuePair("textbookTypeCode",
				textbookTypeCode));
		params.add(new BasicNameValuePair("textbookGradeCode",
				textbookGradeCode));
		params.add(new BasicNameValuePair("textbookSemesterCode",
				textbookSemesterCode));
		params.add(new BasicNameValuePair("textbookName", textbookName));
		params.add(new BasicNameValuePair("groupName", groupName));
		params.add(new BasicNameValuePair("description", description));
		// picUrl is left out when it is null, empty or the literal text "null", for example a
		// value built by concatenating a null reference. Only a real value adds the tenth pair.
		if (!TextUtils.isEmpty(picUrl)&&!"null".equals(picUrl)) {
			params.add(new BasicNameValuePair("picUrl", picUrl));
		}
		return params;
	}
}
