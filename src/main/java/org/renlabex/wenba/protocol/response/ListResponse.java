/*
 * Turns the reply's result array into a typed list and its total into an int, converting each
 * element to the class given to the constructor.
 */
package org.renlabex.wenba.protocol.response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.response.JsonResponse;

public final class ListResponse<T> extends JsonResponse {
  private Class<T> resultType;
  public List<T> items;
  public int total;

  public ListResponse(Class<T> obj) {
    super();
    resultType = obj;
  }

  @Override
  protected boolean validateData(JSONObject jsonObject) {
    try {
      total =jsonObject.getIntValue("total");
      JSONArray resultList = jsonObject.getJSONArray("result");
      items = new ArrayList<T>();
      // If the result array is missing, the size call fails and the exception is printed, and
      // items stays an empty list; a missing total reads as 0, and true is returned in every case.
      for (int i = 0; i < resultList.size(); i++) {
        T obj = JSONObject.toJavaObject(resultList.getJSONObject(i),resultType);
        items.add(obj);
      }
      return true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }
}
