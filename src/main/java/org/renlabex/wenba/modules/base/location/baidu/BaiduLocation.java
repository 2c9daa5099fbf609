/*
 * Wraps one shared Baidu LocationClient, created lazily by getBaiduLocation. setOption only stores
 * the scan span, priority mode and coordinate type. startLocation builds a LocationClientOption
 * from them, registers the internal listener and starts the client, so option changes take effect
 * at the next start. Fixes reach the listener set by setBDLocationListener. The started flag stops
 * start and stop from running twice.
 */
package org.renlabex.wenba.modules.base.location.baidu;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.regex.Pattern;

/** 百度定位 */
public final class BaiduLocation {

	private static BaiduLocation instance;

	private LocationClient locationClient = null;

	/**
	 * True from startLocation until stopLocation; while it is false, requestLocation does nothing.
	 */
	private boolean started = false;

	private String scanSpan = "100";

	private int locationMode = 2;

	private String coorType = "bd09ll";

	private BaiduLocationListener locationListener = new BaiduLocationListener(
			this);
	/** 外部传入的监听对象 */
	BDLocationListener listener;

	private BaiduLocation(Context context, String scanSpan, String coorType) {
		locationClient = new LocationClient(context.getApplicationContext());
		setOption(scanSpan, 2, coorType);
	}

	/**
	 * The synchronized method builds at most one instance even when threads race past the unlocked
	 * null check in getBaiduLocation.
	 */
	private synchronized static void init(Context context, String scanSpan,
			String coorType) {
		if (instance == null) {
			instance = new BaiduLocation(context, scanSpan, coorType);
		}
	}
	
	/** 百度定位 */
	public static BaiduLocation getBaiduLocation(Context context){
		if(instance == null){
			init(context, "100", "bd09ll");
		}
		return instance;
	}

	/** 单次定位 */
	public final void requestLocation() {

		if (locationClient != null && started) {
			locationClient.requestLocation();
		}
	}

	/** 设置监听 */
	public final void setBDLocationListener(BDLocationListener listener) {
		this.listener = listener;
	}

	/** 设置定位参数 */
	public final void setOption(String scanSpan, int locationMode,
			String coorType) {
		this.scanSpan = scanSpan;
		this.locationMode = locationMode;
		this.coorType = coorType;
	}

	/** 开始定位 */
	public final void startLocation() {
		if (locationClient != null && !started) {
			locationClient.registerLocationListener(locationListener);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true); // 打开gps
			option.setCoorType(coorType); // 设置坐标类型
			option.setServiceName("com.baidu.location.service_v2.9");
			option.setPoiExtraInfo(true);
			option.setAddrType("all");

			// The span applies only when it is all digits: "100" becomes 100, while null, "" or
			// "1s" keeps the client default.
			if (this.scanSpan != null && Pattern.compile("[0-9]+").matcher(scanSpan).matches()) {
				option.setScanSpan(Integer.parseInt(this.scanSpan));
			}

			// Modes 1 and 2 pass straight through as priority; any other mode keeps the default
			// priority.
			switch (locationMode) {
			case 1:
				option.setPriority(1); // 设置定位优先级
				break;
			case 2:
				option.setPriority(2); // 设置定位优先级
				break;
			default:
				break;
			}
			option.setPoiNumber(10); // 最多返回POI个数
			option.disableCache(true); // 禁止启用缓存定位
			locationClient.setLocOption(option);
			locationClient.start();
			started = true;
		}
	}

	/** 停止定位 */
	public final void stopLocation() {
		if (locationClient != null && started) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
			started = false;
		}
	}
}
