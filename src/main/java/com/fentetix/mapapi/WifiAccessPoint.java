/*
 * Holds one scanned Wi-Fi access point and serializes it as JSON or as length-prefixed binary;
 * both forms skip a point that lacks a mac or an ssid.
 */
package com.fentetix.mapapi;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class WifiAccessPoint {
	public String mac = null;
	public String ssid = null;
	public int rssi = Integer.MIN_VALUE;

	public final JSONObject json() throws JSONException {
		JSONObject apjn = new JSONObject();
		// Returns null rather than an empty object in that case, so callers receive null.
		if (this.mac == null || this.ssid == null) {
			apjn = null;
		} else {
			apjn.put("mac", this.mac);
			apjn.put("ssid", this.ssid);
			apjn.put("rssi", this.rssi);
		}
		return apjn;
	}

	@Override
	public final String toString() {
		return "mac=" + this.mac + "; ssid=" + this.ssid + "; rssi=" + this.rssi + "; \n";
	}

	public final void write(ByteArrayOutputStream os) {
		if (this.mac == null || this.ssid == null) return;
		os.write(mac.getBytes().length);
		os.write(mac.getBytes(), 0, this.mac.getBytes().length);
		os.write(this.ssid.getBytes().length);
		os.write(this.ssid.getBytes(), 0, this.ssid.getBytes().length);
		// rssi is written big-endian in four bytes; the unset default Integer.MIN_VALUE becomes 80
		// 00 00 00.
		os.write((byte) ((this.rssi >> 24) & 0xff));
		os.write((byte) ((this.rssi >> 16) & 0xff));
		os.write((byte) ((this.rssi >> 8) & 0xff));
		os.write((byte) (this.rssi & 0xff));
	}
}
