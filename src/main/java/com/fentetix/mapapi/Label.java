/*
 * Keeps a map label's settings in its LabelOptions and mirrors them into a JavaScript map through
 * mapView.exec. addToMap serializes the options, sets their map to the AMK entry stored under the
 * view's ID, and stores a new sogou.maps.Label in AMK under this overlay's ID. removeFromMap calls
 * remove on that entry and then deletes it. Each setter, show and hide first updates the options,
 * then sends a call on the AMK entry only when mapView is set and finished loading.
 */
package com.fentetix.mapapi;

/**
 * 
 * 地图标识Label实体类
 */
public final class Label extends BaseOverlay {

	/** 创建一个 Label 对象 */
	public Label() {

	}

	/**
	 * Every getter and setter casts options to LabelOptions, so the options passed here must be a
	 * LabelOptions.
	 */
	public Label(LabelOptions options) {
		super(options);
	}

	@Override
	protected final void addToMap() {
		String addOverStr = "var options=" + options.toJson() + ";";
		// The map must already be stored in AMK under the view's ID, because the script reads it
		// from there into options.map.
		addOverStr += "options.map=AMK['" + mapView.getUniqueID() + "'];";
		addOverStr += "AMK['" + getUniqueID() + "']=new sogou.maps.Label(options);";
		mapView.exec(addOverStr);
	}

	@Override
	protected final void removeFromMap() {
		String strMied = "AMK['" + getUniqueID() + "'].remove();";
		// remove runs before the delete, because deleting first would leave no handle to call
		// remove on.
		strMied += "delete AMK['" + getUniqueID() + "']";
		mapView.exec(strMied);
	}

	@Override
	final OverlayOptions createDefaultOptions() {
		return new LabelOptions();
	}

	/**
	 * 获取Label的地理位置。
	 * 
	 * @return MapPoint对象类型
	 */
	public final MapPoint getPosition() {
		return ((LabelOptions) options).getPosition();
	}

	/**
	 * 获取Label执行setTitle传入的字符串值
	 * 
	 * @return String类型
	 */
	public final String getTitle() {
		return ((LabelOptions) options).title;
	}

	/** 获取Label的层级，详细介绍请参见Icon实体类的setZIndex方法 */
	public final int getZIndex() {
		return ((LabelOptions) options).zIndex;
	}

	/** 设置Label不显示在地图上 */
	public final void hide() {
		((LabelOptions) options).visible = false;
		// Before the map has loaded, only the flag changes; addToMap later sends it to the page
		// through toJson.
		if (mapView != null && mapView.isFinishLoaded()) {
			String md5ID = getUniqueID();
			String jsCode = "AMK['" + md5ID + "'].hide();";
			mapView.exec(jsCode);
		}
	}

	/** 获取Label是否可见 */
	public final boolean isVisible() {
		return ((LabelOptions) options).visible;
	}

	/**
	 * 设置Label的地理位置，参考LabelOptions的setPosition方法。
	 * 
	 * @param point
	 *            Label对应的GeoPoint对象类型
	 */
	public final void setPosition(GeoPoint point) {
		((LabelOptions) options).setPosition(point);
		if (mapView != null && mapView.isFinishLoaded()) {
			String md5ID = getUniqueID();
			// getPosition() is read after storing, so the script gets the stored MapPoint rather
			// than the GeoPoint passed in.
			String jsCode = "AMK['" + md5ID + "'].setPosition("
					+ getPosition().toSogouString() + ");";
			mapView.exec(jsCode);
		}
	}

	public final void setPosition(MapPoint point) {
		((LabelOptions) options).setPosition(point);
		if (mapView != null && mapView.isFinishLoaded()) {
			String md5ID = getUniqueID();
			String jsCode = "AMK['" + md5ID + "'].setPosition("
					+ getPosition().toSogouString() + ");";
			mapView.exec(jsCode);
		}
	}

	/**
	 * 设置Label的内容，其支持css3语法。如：setTitle(
	 * "<span style='cursor:pointer;background-color:red;opacity:0.5;color:#99FF99;' onclick='my_test();' onmouseover='this.style.background =\"green\";' onmouseover='this.style.background =\"yellow\";' >test</span>"
	 * );
	 * 
	 * @param title
	 *            String类型的Label内容
	 */
	public final void setTitle(String title) {
		((LabelOptions) options).title = title;
		if (mapView != null && mapView.isFinishLoaded()) {
			// For the title a'b the script receives 'a\'b'. If quotes were escaped before
			// backslashes, the added backslash would be doubled to give a\\'b, and the quote would
			// close the string.
			String md5ID = getUniqueID();
			// 先转义反斜杠，再转义单引号，避免内容跳出JS字符串
			String jsCode = "AMK['" + md5ID + "'].setTitle('"
					+ title.replace("\\", "\\\\").replace("'", "\\'") + "');";
			mapView.exec(jsCode);
		}
	}

	/**
	 * 设置Label的层级，详细了解参见Icon实体类的setZIndex方法。
	 * 
	 * @param zIndex
	 *            Label的层级值
	 */
	public final void setZIndex(int zIndex) {
		((LabelOptions) options).zIndex = zIndex;
		if (mapView != null && mapView.isFinishLoaded()) {
			String md5ID = getUniqueID();
			String jsCode = "AMK['" + md5ID + "'].setZIndex(" + zIndex + ");";
			mapView.exec(jsCode);
		}
	}

	/** 设置Label显示在地图上 */
	public final void show() {
		((LabelOptions) options).visible = true;
		if (mapView != null && mapView.isFinishLoaded()) {
			String md5ID = getUniqueID();
			String jsCode = "AMK['" + md5ID + "'].show();";
			mapView.exec(jsCode);
		}
	}

	/** Label相对其位置的对齐方式，LabelOptions.toJson按名称写出 */
	public enum AlignType {
		TOP, BOTTOM, LEFT, RIGHT
	}

}
