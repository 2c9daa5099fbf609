/*
 * Posts the user's current position to the position-update URL as four form fields: id, longitude,
 * latitude and machineId. Any reply body is dropped through EmptyResponse. Coordinates are kept as
 * the strings given, with no parsing or range check.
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

public final class LocationUpdateRequest extends ApiRequest {
	
	/** 用户ID */
	private String id;
	/** 经度 */
	private String longitude;
	/** 纬度 */
	private String latitude;
	/** 本机ID */
	private String machineId;
	
	/**
	 * 
	 * @param id
	 *            用户ID
	 * @param longitude
	 *            经度
	 * @param latitude
	 *            纬度
	 * @param machineId
	 *            本机ID
	 */
	public LocationUpdateRequest(String id, String longitude, String latitude, String machineId) {
		super();
		this.id = id;
		this.longitude = longitude;
		this.latitude = latitude;
		this.machineId = machineId;
		setMethod(2);
		setAbsoluteURI(ApiUrls.upUserPositionUrl);
	}
	
	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		// The fields are sent in this order under these key names; a null value is passed to
		// BasicNameValuePair unchanged.
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("id", id));
		list.add(new BasicNameValuePair("longitude", longitude));
		list.add(new BasicNameValuePair("latitude", latitude));
		list.add(new BasicNameValuePair("machineId", machineId));
		return list;
	}
}
