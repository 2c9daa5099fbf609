package com.fentetix.mapapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.NeighboringCellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

final class LocationCollector {
	static boolean wifiScanEnabled = false;
	static int sequence = 0;

	Context context;
	ConnectivityManager connectivityManager;
	private TelephonyManager telephonyManager;
	LocationManager locationManager;
	private WifiManager wifiManager;
	private WifiManager.WifiLock wifiLock;
	boolean wifiToggled = false;
	boolean gpsRequested = false;
	boolean networkRequested = false;
	private String requestData = "";
	Location fixedLocation = new Location("gps");
	int phoneType = -1;
	GpsFix gpsRecord = new GpsFix();
	GpsFix networkRecord = new GpsFix();
	private DeviceInfo deviceInfo = new DeviceInfo();
	Vector<GsmCellRecord> gsmCells = new Vector<GsmCellRecord>();
	Vector<CellInfo> cdmaCells = new Vector<CellInfo>();
	private Vector<WifiAccessPoint> wifiRecords = new Vector<WifiAccessPoint>();
	private PhoneStateListener phoneListener = new CellStateListener(this);
	LocationListener gpsListener = new GpsLocationListener(this);
	LocationListener networkListener = new NetworkLocationListener(this);
	boolean onMobileNetwork = false;
	private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);

	private String debugText;
	private HashMap<LocationListener, LocationUpdateThread> listenerMap = new HashMap<LocationListener, LocationUpdateThread>();
	private static LocationCollector instance;
	private boolean debugEnabled = false;

	String cacheKey = null;
	String appId = "";
	String apiVersionTag = "android_api_v"+ApiVersion.getApiVersion();
	int retryCount = 0;
	String statusText = null;
	RequestSender packetSender = null;

	final static LocationCollector getInstance(Context ctx) {
		if (instance == null) {
			instance = new LocationCollector(ctx);
		}
		return instance;
	}

	private LocationCollector(Context mCtx) {
		context = mCtx;
		packetSender = new RequestSender(this);
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY, "go2map");
		if (!wifiLock.isHeld()) {
			wifiLock.acquire();
		}
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CELL_LOCATION);
		mCtx.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
		appId = context.getApplicationInfo().packageName + context.getApplicationInfo().name;
	}

	/**
	 * Serializes the collected data into a request packet, padded to 16 bytes,
	 * encrypted and encoded as a string.
	 */
	private String buildPacket(long time) {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		outStream.write(3);// VERSION
		sequence++;
		outStream.write((byte) ((sequence >> 8) & 0xff));
		outStream.write((byte) (sequence & 0xff));
		outStream.write(8);// TYPE
		outStream.write(0xC9);// SUBTYPE
		outStream.write(0);// COMPRESSION

		deviceInfo.writeDeviceInfo(outStream);
		deviceInfo.writeNetworkInfo(outStream);

		int size = gsmCells.size();
		if (size > 0 && size < 0xff) {
			outStream.write(0x01);// TLV 1
			outStream.write((byte) (size & 0xff));
			for (GsmCellRecord record : (Vector<GsmCellRecord>) gsmCells.clone()) {
				record.write(outStream, time);
			}
		}
		size = cdmaCells.size();
		if (size > 0 && size < 0xff) {
			outStream.write(0x02);// TLV 2
			outStream.write((byte) (size & 0xff));
			for (CellInfo record : (Vector<CellInfo>) cdmaCells.clone()) {
				record.write(outStream, time);
			}
		}
		size = wifiRecords.size();
		if (size > 0 && size < 0xff) {
			outStream.write(0x03);// TLV 3
			outStream.write((byte) (size & 0xff));
			for (WifiAccessPoint record : (Vector<WifiAccessPoint>) wifiRecords.clone()) {
				record.write(outStream);
			}
		}
		if (gpsRecord.lat < 100000.0 && gpsRecord.lon < 100000.0) {
			outStream.write(0x06);// TLV
			outStream.write(0x01);
			gpsRecord.write(outStream, time);
		}
		if (networkRecord.lat < 100000.0 && networkRecord.lon < 100000.0) {
			outStream.write(0x06);// TLV
			outStream.write(0x02);
			networkRecord.write(outStream, time);
		}

		int offset = outStream.size() % 16;
		if (offset != 0) {
			int nullLeft = 16 - offset;
			for (int i = 0; i < nullLeft; i++) {
				outStream.write(0);
			}
		}
		byte[] packet = outStream.toByteArray();
		try {
			outStream.close();
		} catch (IOException e) {
		}
		packet = PacketCipher.encrypt(packet, "CIPHER_KEY_HERE!");
		return PacketCipher.encode(packet);
	}

	private void collectWifiScan() {
		try {
			if (wifiManager.getScanResults() != null) {
				Vector<ScanResult> tempList = new Vector<ScanResult>();
				tempList.addAll(wifiManager.getScanResults());
				for (ScanResult scanResult : (Vector<ScanResult>) tempList.clone()) {
					WifiAccessPoint wifiAP = new WifiAccessPoint();
					wifiAP.mac = scanResult.BSSID;
					wifiAP.ssid = scanResult.SSID;
					wifiAP.rssi = scanResult.level;
					wifiRecords.add(wifiAP);
				}
			}
		} catch (Exception e) {
		}
	}

	final void requestUpdates() {
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !gpsRequested) {
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
			gpsRequested = true;
		}
		if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !networkRequested) {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
			networkRequested = true;
		}
	}

	final boolean requestLocation(long minTime, float minDistance, LocationListener listener) {
		return requestLocationOn(minTime, minDistance, listener, Looper.getMainLooper());
	}

	final boolean requestLocationOn(long minTime, float minDistance, LocationListener listener, Looper looper) {
		long minT = minTime < 10 ? 10 : minTime;
		float minD = minDistance < 0 ? 0 : minDistance;
		if (listener == null) {
			throw new IllegalArgumentException("Listener==null.");
		}
		requestUpdates();

		LocationUpdateThread thread;
		synchronized (listenerMap) {
			thread = listenerMap.get(listener);
			if (thread == null) {
				thread = new LocationUpdateThread(this, minT, minD, listener, looper);
				thread.start();
				listenerMap.put(listener, thread);
				return true;
			} else {
				return false;
			}
		}
	}

	final boolean removeLocation(LocationListener listener) {
		stopUpdates();
		synchronized (listenerMap) {
			LocationUpdateThread thread = listenerMap.remove(listener);
			if (thread != null) {
				thread.quit();
				return true;
			} else {
				return false;
			}
		}
	}

	final void stopUpdates() {
		if (gpsRequested) {
			locationManager.removeUpdates(gpsListener);
			gpsRequested = false;
		}
		if (networkRequested) {
			locationManager.removeUpdates(networkListener);
			networkRequested = false;
		}
	}

	final String buildRequestData() {
		long current = System.currentTimeMillis();
		if (deviceInfo.model == null) {
			deviceInfo.model = android.os.Build.MODEL;
		}
		if (telephonyManager.getDeviceId() != null) {
			deviceInfo.deviceId = telephonyManager.getDeviceId();
		}
		if (telephonyManager.getDeviceSoftwareVersion() != null) {
			deviceInfo.dsv = "3.2.3";
		}
		if (telephonyManager.getLine1Number() != null) {
			deviceInfo.line = telephonyManager.getLine1Number();
		}
		if (telephonyManager.getNetworkCountryIso() != null) {
			deviceInfo.cellId = telephonyManager.getNetworkCountryIso();
		}
		if (telephonyManager.getNetworkOperator() != null) {
			deviceInfo.networkOperator = telephonyManager.getNetworkOperator();
		}
		if (telephonyManager.getNetworkOperatorName() != null) {
			deviceInfo.networkOperatorName = telephonyManager.getNetworkOperatorName();
		}
		if (telephonyManager.getNetworkType() != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
			deviceInfo.networkType = telephonyManager.getNetworkType();
		}
		if (telephonyManager.getSimCountryIso() != null) {
			deviceInfo.systemCellId = telephonyManager.getSimCountryIso();
		}
		if (telephonyManager.getSimOperator() != null) {
			deviceInfo.systemOperator = telephonyManager.getSimOperator();
		}
		if (telephonyManager.getSimOperatorName() != null) {
			deviceInfo.systemOperatorName = telephonyManager.getSimOperatorName();
		}
		if (telephonyManager.getSimSerialNumber() != null) {
			deviceInfo.carrierInfo = telephonyManager.getSimSerialNumber();
		}
		if (telephonyManager.getSubscriberId() != null) {
			deviceInfo.systemId = telephonyManager.getSubscriberId();
		}
		deviceInfo.roaming = telephonyManager.isNetworkRoaming();

		wifiRecords.clear();
		wifiToggled = false;
		if (wifiScanEnabled && wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
			wifiToggled = true;
		}
		try {
			if (wifiScanEnabled) {
				if (wifiToggled) {
					wifiManager.setWifiEnabled(true);// 未启动情况
					collectWifiScan();
				} else {
					wifiManager.startScan();// 启动情况
					collectWifiScan();
				}
			} else if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
				wifiManager.startScan();// 启动情况
				collectWifiScan();
			}
		} finally {
			if (wifiScanEnabled && wifiToggled) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e1) {
				}
				wifiManager.setWifiEnabled(false);
			}
		}

		if (debugEnabled) {
			StringBuffer debugInfo = new StringBuffer();
			debugInfo.append("TESTING: No." + sequence + " GET Location.\n");
			debugInfo.append("phone model: " + deviceInfo.model + "\n");
			debugInfo.append("network type = " + telephonyManager.getNetworkType() + "\n");
			Iterator<String> i = locationManager.getProviders(true).iterator();
			debugInfo.append("avaible providers =");
			while (i.hasNext()) {
				debugInfo.append(i.next().toString() + "; ");
			}
			debugInfo.append("\n");
			if (gpsRecord.lat < 100000.0 && gpsRecord.lon < 100000.0) {
				debugInfo.append("lastKnownGpsLocation: " + gpsRecord.toString(current));
			}
			if (networkRecord.lat < 100000.0 && networkRecord.lon < 100000.0) {
				debugInfo.append("lastKnownNetworkLocation: " + networkRecord.toString(current));
			}

			if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
				debugInfo.append("phoneType=GSM; ");
				debugInfo.append("Size=" + gsmCells.size() + "\n");
				for (GsmCellRecord cell : gsmCells) {
					debugInfo.append(cell.toString(current));
				}
			} else if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
				debugInfo.append("phoneType=CDMA; ");
				debugInfo.append("Size=" + cdmaCells.size() + "\n");
				for (CellInfo cell : cdmaCells) {
					debugInfo.append(cell.toString(current));
				}
			}
			Iterator<WifiAccessPoint> iterator = wifiRecords.iterator();
			debugInfo.append("wifi scan time:" + current + "; size=" + wifiRecords.size() + "\n");
			while (iterator.hasNext()) {
				debugInfo.append(iterator.next().toString());
			}
			debugInfo.append("\n");

			List<NeighboringCellInfo> l = telephonyManager.getNeighboringCellInfo();
			Iterator<NeighboringCellInfo> iter = l.iterator();
			debugInfo.append("NeighboringCell scan time:" + current + "; size=" + l.size() + "\n");
			while (iter.hasNext()) {
				debugInfo.append("neighbor cell id: " + iter.next().getCid() + "\n");
			}
			debugText = debugInfo.toString();
		}
		requestData = buildPacket(current);
		return requestData;
	}

	final void release() {
		gsmCells.clear();
		cdmaCells.clear();
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		if (wifiToggled) {
			wifiManager.setWifiEnabled(false);
			wifiToggled = false;
		}
		if (wifiLock != null && wifiLock.isHeld()) {
			wifiLock.release();
		}
		instance = null;
	}

	final Location getFixedLocation(){
		return fixedLocation;
	}
}
