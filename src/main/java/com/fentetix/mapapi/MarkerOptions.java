/*
 * Marker settings that serialize to a JSON-like string for the map script. Simple fields go
 * through JSONObject; label, icons, position and shadows are spliced in as pre-built script text
 * after the closing brace is removed. Icons and shadows are two-slot arrays whose entries may be
 * strings, MarkerImage or IconOptions. cloneOptions copies nested objects through their own clone
 * or cloneOptions calls, and merge overwrites this object with another's values.
 */
package com.fentetix.mapapi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参数对象，用于创建和配置Marker。 <br/>
 * 属性disableLabel,draggable,icons,id,label,position,shadows,shape,stopEvent,
 * styleId,title,visible,zIndex<br/>
 */
public final class MarkerOptions extends OverlayOptions {
    /**
     * 标记名字不显示
     */
    public boolean disableLabel = false;
    /**
     * 标记可被拖拽
     */
    public boolean draggable = false;
    /**
     * Set only through setPosition; the GeoPoint overload converts through CoordinateConverter
     * before storing.
     */
    private MapPoint position = null;
    /**
     * Fixed length 2; these final arrays are filled in place by copyArray rather than replaced.
     */
    public final Object[] icons = new Object[2];
    public final Object[] shadows = new Object[2];
    /**
     * 标记id
     */
    public String id = null;
    /**
     * 标记名字
     */
    public LabelOptions label = null;
    /**
     * 标记是否阻止事件
     */
    public boolean stopEvent = false;
    /**
     * 标记的样式Id
     */
    public String styleId = null;
    /**
     * 标记的标题
     */
    public String title = null;
    /**
     * 标记显示与否
     */
    public boolean visible = true;
    /**
     * 标记的层级
     */
    public int zIndex = 0;
    public Shape shape = null;

    /**
     * MarkerOptions:初始化
     */
    public MarkerOptions() {
    }

    /**
     * Strings are quoted, MarkerImage supplies its own script text, and IconOptions JSON is quoted
     * as a string. Any other type, including null, yields null and is dropped by toJsonArray.
     */
    static String toJsonValue(Object obj) {
        if (obj instanceof String) {
            return JSONObject.quote(obj.toString());
        } else if (obj instanceof MarkerImage) {
            return ((MarkerImage) obj).toScript();
        } else if (obj instanceof IconOptions) {
            return JSONObject.quote(((IconOptions) obj).toJson());
        }
        return null;
    }

    static String toJsonArray(Object[] arr) {
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < arr.length; index++) {
            Object obj = arr[index];
            String str = toJsonValue(obj);
            if (str != null) {
                list.add(str);
            }
        }
        // List.toString joins as "[a, b]", which reads as a JSON array because each element is
        // already JSON text; icons {"a", null} give ["a"].
        return list.toString();
    }

    static void copyArray(Object[] dest, Object[] src) {
        // Clears every dest slot first so a shorter src leaves no stale entries; src entries
        // beyond dest's length are ignored.
        for (int index = 0; index < dest.length; index++) {
            dest[index] = null;
        }
        for (int index = 0; index < src.length; index++) {
            if (index >= dest.length)
                break;
            dest[index] = cloneValue(src[index]);
        }
    }

    static Object cloneValue(Object obj) {
        // Strings are returned as is, and unknown types are returned as the same reference.
        if (obj instanceof String) {
            return obj;
        } else if (obj instanceof MarkerImage) {
            return ((MarkerImage) obj).clone();
        } else if (obj instanceof IconOptions) {
            return ((IconOptions) obj).clone();
        }
        return obj;
    }

    @Override
    protected final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("disableLabel", disableLabel);
            json.put("draggable", draggable);
            json.put("stopEvent", stopEvent);
            json.put("visible", visible);
            json.put("zIndex", zIndex);
            if (id != null) {
                json.put("id", id);
            }
            if (styleId != null) {
                json.put("styleId", styleId);
            }
            if (title != null)
                json.put("title", title);
            if (shape != null)
                json.put("shape", new JSONObject(shape.toJson()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 去掉末尾的"}"，再追加非JSONObject生成的属性
        StringBuffer sb = new StringBuffer(json.toString());
        // Drops the trailing brace so extra fields can be appended. Each appended part starts with
        // a comma, which fits because the five fixed fields always precede it.
        sb.deleteCharAt(sb.length() - 1);
        if (label != null)
            sb.append(",\"label\":" + label.toJson());
        // Only the first slot decides whether the array is written, so an icon present only in the
        // second slot is not emitted; the same holds for shadows.
        if (icons[0] != null)
            sb.append(",\"icons\":" + toJsonArray(icons));
        if (position != null)
            sb.append(",\"position\":" + position.toScript());
        if (shadows[0] != null)
            sb.append(",\"shadows\":" + toJsonArray(shadows));
        return sb.append("}").toString();
    }

    @Override
    public final OverlayOptions cloneOptions() {
        MarkerOptions result = new MarkerOptions();
        result.disableLabel = disableLabel;
        result.draggable = draggable;
        // copyArray passes each entry through cloneValue, which calls clone on MarkerImage and
        // IconOptions entries.
        copyArray(result.icons, icons);
        result.id = id;
        if (label != null)
            result.label = (LabelOptions) label.cloneOptions();
        if (position != null)
            result.position = position.clone();
        copyArray(result.shadows, shadows);
        if (shape != null)
            result.shape = (Shape) shape.clone();
        result.stopEvent = stopEvent;
        result.styleId = styleId;
        result.title = title;
        result.visible = visible;
        result.zIndex = zIndex;
        return result;
    }

    /**
     * 得到Marker点的坐标。
     * 
     * @return MapPoint：Marker点的坐标
     */
    public final MapPoint getPosition() {
        return position;
    }

    /**
     * 参数合并。 用于编辑Marker。
     * 
     * @param param MarkerOptions：属性新值
     */
    public final void merge(MarkerOptions param) {
        // Label, position and shape are replaced only when the source's value is non-null. Icons
        // and shadows are always replaced, and id is left unchanged.
        disableLabel = param.disableLabel;
        draggable = param.draggable;
        copyArray(icons, param.icons);
        if (param.label != null)
            label = (LabelOptions) param.label.cloneOptions();
        if (param.position != null)
            position = param.position.clone();
        copyArray(shadows, param.shadows);
        if (param.shape != null)
            shape = (Shape) param.shape.clone();
        stopEvent = param.stopEvent;
        styleId = param.styleId;
        title = param.title;
        visible = param.visible;
        zIndex = param.zIndex;
    }

    @Override
    public final void merge(OverlayOptions param) {
        // Throws ClassCastException if param is not a MarkerOptions.
        merge((MarkerOptions) param);
    }

    /**
     * 设置Marker点的位置坐标。
     * 
     * @param point GeoPoint：Marker点位置坐标
     */
    public final void setPosition(GeoPoint point) {
        // Stores the converted point; the GeoPoint itself is not kept.
        position = CoordinateConverter.translate(point);
    }

    /**
     * 设置Marker点的位置坐标(地图中的坐标)。
     * 
     * @param point MapPoint：Marker点位置坐标
     */
    public final void setPosition(MapPoint point) {
        position = point;
    }

}
