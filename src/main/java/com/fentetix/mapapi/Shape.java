/*
 * Marker hit shape made of a type string and integer coordinates, serialized as an object with
 * "coord" and "type" keys. clone builds a new coordinate list, so changes to one shape's list do
 * not affect the other.
 */
package com.fentetix.mapapi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Shape {
    public List<Integer> coords;
    public String type;
    final String toJson(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("coord",new JSONArray(coords));
            obj.put("type", type);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
    @Override
    protected final Object clone(){
        Shape result = new Shape();
        if(coords!=null)
        result.coords = new ArrayList<Integer>(coords);
        result.type = type;
        return result;
    }
}
