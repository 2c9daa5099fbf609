/*
 * Converts the reply's result field into one object of the class passed to the constructor; if the
 * conversion throws, the trace is printed, result is left unset and validateData still returns
 * true.
 */
package org.renlabex.wenba.protocol.response;

import com.alibaba.fastjson.JSONObject;

import org.seldenor.framework.response.JsonResponse;

public final class ObjectResponse<T> extends JsonResponse {
  private Class<T> resultType;
  public T result;

  public ObjectResponse(Class<T> obj) {
    resultType = obj;
  }

  @Override
  protected boolean validateData(JSONObject jsonObject) {
    try {
      result = jsonObject.getObject("result", resultType);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }
}
