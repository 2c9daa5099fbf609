/*
 * Parses a city-list JSON reply into two parallel lists: one entry per province in cities, and at
 * the same index in citiesByProvince the list of that province's cities. Both parseInputStream
 * variants hand their text to parseCityJson. The stream variant also keeps the raw stream, its
 * length and the joined text for the Response getters. Both variants return null once parsing has
 * run.
 */
package org.renlabex.wenba.protocol.city;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.entitys.City;

public final class CityListResponse implements Response {
	
	/**
	 * Province entries in reply order; 35 is only an initial capacity, not a limit.
	 */
	public ArrayList<City> cities = new ArrayList<City>(35);
	/**
	 * Uses the same indexing as cities: element i holds the cities of province i.
	 */
	public ArrayList<ArrayList<City>> citiesByProvince = new ArrayList<ArrayList<City>>(35);
	
	private InputStream inputStream;
	private int length;
	private String responseContent;
	
	@Override
	public InputStream getInputStream() {
		return inputStream;
	}
	
	@Override
	public int getLength() {
		return length;
	}
	
	@Override
	public String getResponseContent() {
		return responseContent;
	}
	
	/**
	 * Expects a root object whose "result" array holds provinces, each with provinceCode,
	 * provinceName and a nested "result" array of cityCode/cityName objects. On the first
	 * JSONException the trace is printed and parsing stops, and the provinces already added stay
	 * in both lists.
	 */
	private void parseCityJson(String json) {
		try {
			JSONArray resultArray = new JSONObject(json).getJSONArray("result");
			int size = resultArray.length();
			for (int i = 0; i < size; i++) {
				City city = new City();
				JSONObject itemObj = resultArray.getJSONObject(i);
				city.code = itemObj.getString("provinceCode");
				city.name = itemObj.getString("provinceName");
				city.level = 1;
				
				JSONArray djs = itemObj.getJSONArray("result");
				int djsSize = djs.length();
				ArrayList<City> djsArray = new ArrayList<City>(djsSize);
				for (int index = 0; index < djsSize; index++) {
					City djsCity = new City();
					JSONObject djsItemObj = djs.getJSONObject(index);
					djsCity.code = djsItemObj.getString("cityCode");
					djsCity.name = djsItemObj.getString("cityName");
					// Provinces are marked level 1 and their cities level 0.
					djsCity.level = 0;
					djsArray.add(djsCity);
				}
				// A province is added only after its whole city array has been read, so a
				// malformed city drops that province from both lists and keeps the two lists the
				// same length.
				citiesByProvince.add(djsArray);
				// This is the list size after the add, i.e. the 1-based position of the province:
				// the third province gets 3, not the number of its own cities.
				city.djsCount = citiesByProvince.size();
				cities.add(city);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public ResponseError parseInputStream(RequestThread requestThread, ApiRequest request, InputStream stream,
			int contentLength, ResponseHandler handler) throws IOException {
		this.inputStream = stream;
		this.length = contentLength;
		InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
		BufferedReader br = new BufferedReader(reader);
		StringBuilder sb = new StringBuilder();
		String line;
		// readLine drops line breaks, and joining the lines without them still gives valid JSON,
		// because in valid JSON raw newlines only appear between tokens.
		while ((line = br.readLine()) != null) {
			sb.append(line);
		}
		responseContent = sb.toString();
		parseCityJson(responseContent);
		reader.close();
		return null;
	}
	
	@Override
	public ResponseError parseInputStream(RequestThread requestThread, ApiRequest request, String content,
			int contentLength, ResponseHandler handler) {
		// This path does not set responseContent, inputStream or length, so the getters keep
		// whatever values they had before.
		parseCityJson(content);
		return null;
	}
	
}
