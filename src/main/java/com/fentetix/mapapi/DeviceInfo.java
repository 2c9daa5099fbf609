/*
 * Holds device and network identification strings that callers gather, then serializes them either
 * as two JSON objects or as two binary sections appended to a caller's byte stream. Both forms use
 * the same filter: a string field is included only when it is non-null and its default-charset
 * encoding is 1 to 254 bytes long. The network section always carries the network type and the
 * roaming flag. Callers fill the public fields directly and call reset to clear them between uses.
 */
package com.fentetix.mapapi;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class DeviceInfo {
	public String model = null;
	public String deviceId = null;
	public String dsv = null;
	public String line = null;
	public String cellId = null;
	public String networkOperator = null;
	public String networkOperatorName = null;
	/**
	 * Defaults to 0 and is emitted in every network serialization, so an unset value still appears
	 * as 0.
	 */
	public int networkType = 0;
	public String systemCellId = null;
	public String systemOperator = null;
	public String systemOperatorName = null;
	public String carrierInfo = null;
	public String systemId = null;
	public boolean roaming = false;

	/**
	 * Builds the device object with keys id, dsv, line, sid and model; a field that fails the
	 * length filter is simply absent, so an all-null instance yields an empty object.
	 */
	public final JSONObject jsonDevice() throws JSONException {
		JSONObject device = new JSONObject();
		// The 254-byte upper bound keeps each value's length representable in the single length
		// byte used by writeDeviceInfo.
		if (this.deviceId != null && this.deviceId.getBytes().length > 0 && this.deviceId.getBytes().length < 255) device.put("id", this.deviceId);
		if (this.dsv != null && this.dsv.getBytes().length > 0 && this.dsv.getBytes().length < 255) device.put("dsv", this.dsv);
		if (this.line != null && this.line.getBytes().length > 0 && this.line.getBytes().length < 255) device.put("line", this.line);
		if (this.systemId != null && this.systemId.getBytes().length > 0 && this.systemId.getBytes().length < 255) device.put("sid", this.systemId);
		if (this.model != null && this.model.getBytes().length > 0 && this.model.getBytes().length < 255) device.put("model", this.model);
		return device;
	}

	/**
	 * Uses the same filter as jsonDevice, but ntype and roaming are put unconditionally, so the
	 * result always has at least those two keys.
	 */
	public final JSONObject jsonNetwork() throws JSONException {
		JSONObject network = new JSONObject();
		if (this.cellId != null && this.cellId.getBytes().length > 0 && this.cellId.getBytes().length < 255) network.put("nci", this.cellId);
		if (this.networkOperator != null && this.networkOperator.getBytes().length > 0 && this.networkOperator.getBytes().length < 255) network.put("no", this.networkOperator);
		if (this.networkOperatorName != null && this.networkOperatorName.getBytes().length > 0 && this.networkOperatorName.getBytes().length < 255) network.put("non", this.networkOperatorName);
		network.put("ntype", this.networkType);
		if (this.systemCellId != null && this.systemCellId.getBytes().length > 0 && this.systemCellId.getBytes().length < 255) network.put("sci", this.systemCellId);
		if (this.systemOperator != null && this.systemOperator.getBytes().length > 0 && this.systemOperator.getBytes().length < 255) network.put("so", this.systemOperator);
		if (this.systemOperatorName != null && this.systemOperatorName.getBytes().length > 0 && this.systemOperatorName.getBytes().length < 255) network.put("son", this.systemOperatorName);
		network.put("roaming", this.roaming);
		return network;
	}

	/**
	 * Clears every field except model, which keeps its value across resets.
	 */
	public final void reset() {
		this.deviceId = null;
		this.dsv = null;
		this.line = null;
		this.cellId = null;
		this.networkOperator = null;
		this.networkOperatorName = null;
		this.networkType = 0;
		this.systemCellId = null;
		this.systemOperator = null;
		this.systemOperatorName = null;
		this.carrierInfo = null;
		this.systemId = null;
		this.roaming = false;
	}

	/**
	 * Writes each qualifying field into a scratch buffer as a record of one tag byte, one length
	 * byte and the raw bytes, counting records in key. It then appends header byte 0x05, the count
	 * and the records to bos. Example: only deviceId set to "ab" gives 05 01 04 02 61 62.
	 */
	public final void writeDeviceInfo(ByteArrayOutputStream bos) {
		ByteArrayOutputStream deviceInfo = new ByteArrayOutputStream();
		byte key = 0x00;
		if (this.deviceId != null && this.deviceId.getBytes().length > 0 && this.deviceId.getBytes().length < 255) {
			deviceInfo.write((byte) 0x04);
			// write(int) stores only the low 8 bits, which is enough because the filter caps the
			// length at 254.
			deviceInfo.write(this.deviceId.getBytes().length);
			deviceInfo.write(this.deviceId.getBytes(), 0, this.deviceId.getBytes().length);
			key++;
		}
		if (this.dsv != null && this.dsv.getBytes().length > 0 && this.dsv.getBytes().length < 255) {
			deviceInfo.write((byte) 0x05);
			deviceInfo.write(this.dsv.getBytes().length);
			deviceInfo.write(this.dsv.getBytes(), 0, this.dsv.getBytes().length);
			key++;
		}
		if (this.line != null && this.line.getBytes().length > 0 && this.line.getBytes().length < 255) {
			deviceInfo.write((byte) 0x06);
			deviceInfo.write(this.line.getBytes().length);
			deviceInfo.write(this.line.getBytes(), 0, this.line.getBytes().length);
			key++;
		}
		if (this.systemId != null && this.systemId.getBytes().length > 0 && this.systemId.getBytes().length < 255) {
			deviceInfo.write((byte) 0x07);
			deviceInfo.write(this.systemId.getBytes().length);
			deviceInfo.write(this.systemId.getBytes(), 0, this.systemId.getBytes().length);
			key++;
		}
		if (this.model != null && this.model.getBytes().length > 0 && this.model.getBytes().length < 255) {
			deviceInfo.write((byte) 0x08);
			deviceInfo.write(this.model.getBytes().length);
			deviceInfo.write(this.model.getBytes(), 0, this.model.getBytes().length);
			key++;
		}
		// With no qualifying field, nothing at all is written, not even the header.
		if (key != 0x00) {
			bos.write((byte) 0x05);
			bos.write(key);
			bos.write(deviceInfo.toByteArray(), 0, deviceInfo.size());
		}
	}

	/**
	 * Same record layout as writeDeviceInfo, with tags 0x03 to 0x0A under section header 0x07.
	 */
	public final void writeNetworkInfo(ByteArrayOutputStream bos) {
		ByteArrayOutputStream networkInfo = new ByteArrayOutputStream();
		byte key = 0x00;
		if (this.cellId != null && this.cellId.getBytes().length > 0 && this.cellId.getBytes().length < 255) {
			networkInfo.write((byte) 0x03);
			networkInfo.write(this.cellId.getBytes().length);
			networkInfo.write(this.cellId.getBytes(), 0, this.cellId.getBytes().length);
			key++;
		}
		if (this.networkOperator != null && this.networkOperator.getBytes().length > 0 && this.networkOperator.getBytes().length < 255) {
			networkInfo.write((byte) 0x04);
			networkInfo.write(this.networkOperator.getBytes().length);
			networkInfo.write(this.networkOperator.getBytes(), 0, this.networkOperator.getBytes().length);
			key++;
		}
		if (this.networkOperatorName != null && this.networkOperatorName.getBytes().length > 0 && this.networkOperatorName.getBytes().length < 255) {
			networkInfo.write((byte) 0x05);
			networkInfo.write(this.networkOperatorName.getBytes().length);
			networkInfo.write(this.networkOperatorName.getBytes(), 0, this.networkOperatorName.getBytes().length);
			key++;
		}
		networkInfo.write((byte) 0x06);
		// The type is sent as decimal text, so type 13 becomes the two bytes "13" with length 2.
		networkInfo.write(String.valueOf(this.networkType).getBytes().length);
		networkInfo.write(String.valueOf(this.networkType).getBytes(), 0, String.valueOf(this.networkType).getBytes().length);
		key++;
		if (this.systemCellId != null && this.systemCellId.getBytes().length > 0 && this.systemCellId.getBytes().length < 255) {
			networkInfo.write((byte) 0x07);
			networkInfo.write(this.systemCellId.getBytes().length);
			networkInfo.write(this.systemCellId.getBytes(), 0, this.systemCellId.getBytes().length);
			key++;
		}
		if (this.systemOperator != null && this.systemOperator.getBytes().length > 0 && this.systemOperator.getBytes().length < 255) {
			networkInfo.write((byte) 0x08);
			networkInfo.write(this.systemOperator.getBytes().length);
			networkInfo.write(this.systemOperator.getBytes(), 0, this.systemOperator.getBytes().length);
			key++;
		}
		if (this.systemOperatorName != null && this.systemOperatorName.getBytes().length > 0 && this.systemOperatorName.getBytes().length < 255) {
			networkInfo.write((byte) 0x09);
			networkInfo.write(this.systemOperatorName.getBytes().length);
			networkInfo.write(this.systemOperatorName.getBytes(), 0, this.systemOperatorName.getBytes().length);
			key++;
		}
		networkInfo.write((byte) 0x0A);
		// Roaming is sent as the text true or false, giving a length byte of 4 or 5.
		networkInfo.write(String.valueOf(this.roaming).getBytes().length);
		networkInfo.write(String.valueOf(this.roaming).getBytes(), 0, String.valueOf(this.roaming).getBytes().length);
		key++;
		// The type and roaming records are unconditional, so key is at least 2 here and the
		// section is always written; with at most eight records, the count fits in one byte.
		if (key != 0x00) {
			bos.write((byte) 0x07);
			bos.write(key);
			bos.write(networkInfo.toByteArray(), 0, networkInfo.size());
		}
	}
}
