/*
 * Holds one cell-station observation with a capture timestamp: station, network and system ids
 * plus integer lat/lon. It renders as JSON, as text, or as a 24-byte big-endian record, each
 * carrying the age in whole seconds relative to a caller-given current time. Identity uses only
 * the three ids, while ordering uses only the timestamp, newest first.
 */
package com.fentetix.mapapi;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class CellInfo implements Comparable<CellInfo> {
    /**
     * Defaults until set: coordinates start at Integer.MAX_VALUE, ids at -1 and timestamp at 0.
     */
    public int lat = Integer.MAX_VALUE;
    public int lon = Integer.MAX_VALUE;

    public int stationId = -1;
    public int networkId = -1;
    public int systemId = -1;

    public long timestamp = 0;

    @Override
    public final int compareTo(CellInfo c) {
        // Descending by timestamp: a larger timestamp compares as smaller, so sorting puts the
        // newest first; timestamps 5000 versus 3000 give -1.
        if (this.timestamp == c.timestamp)
            return 0;
        else if (this.timestamp < c.timestamp)
            return 1;
        else
            return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when the three ids match; coordinates and timestamp are ignored, so two readings
        // of the same station at different times are equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellInfo)) {
            return false;
        }
        CellInfo cellInfo = (CellInfo) obj;
        if (this.stationId != cellInfo.stationId
                || this.networkId != cellInfo.networkId
                || this.systemId != cellInfo.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three ids as equals, keeping equal objects at equal hashes.
        int hash = 17;
        hash = hash * 31 + this.stationId;
        hash = hash * 31 + this.networkId;
        hash = hash * 31 + this.systemId;
        return hash;
    }

    public final JSONObject json(long cur) throws JSONException {
        JSONObject result = new JSONObject();
        result.put("bsid", stationId);
        result.put("sid", systemId);
        result.put("nid", networkId);
        result.put("lon", lon);
        result.put("lat", lat);
        // Age in seconds by integer division: cur 12500 and timestamp 10000 give 2.
        result.put("time", (cur-timestamp)/1000);
        return result;
    }

    public final String toString(long cur) {
        return "deltaTime=" + (cur - timestamp) / 1000 + "s; lat=" + lat + "; lon=" + lon + "; stationId=" + stationId + "; networkId=" + networkId + "; systemId=" + systemId + "\n";
    }

    public final void write(ByteArrayOutputStream cache, long cur) {
        // Writes six 4-byte big-endian ints in the order networkId, systemId, stationId, lon, lat,
        // age, 24 bytes in all; ByteArrayOutputStream.write keeps only the low 8 bits of each int.
        cache.write((byte) (networkId >> 24) & 0xff);
        cache.write((byte) (networkId >> 16) & 0xff);
        cache.write((byte) (networkId >> 8) & 0xff);
        cache.write((byte) (networkId & 0xff));
        cache.write((byte) (systemId >> 24) & 0xff);
        cache.write((byte) (systemId >> 16) & 0xff);
        cache.write((byte) (systemId >> 8) & 0xff);
        cache.write((byte) (systemId & 0xff));
        cache.write((byte) (stationId >> 24) & 0xff);
        cache.write((byte) (stationId >> 16) & 0xff);
        cache.write((byte) (stationId >> 8) & 0xff);
        cache.write((byte) (stationId & 0xff));
        cache.write((byte) (lon >> 24) & 0xff);
        cache.write((byte) (lon >> 16) & 0xff);
        cache.write((byte) (lon >> 8) & 0xff);
        cache.write((byte) (lon & 0xff));
        cache.write((byte) (lat >> 24) & 0xff);
        cache.write((byte) (lat >> 16) & 0xff);
        cache.write((byte) (lat >> 8) & 0xff);
        cache.write((byte) (lat & 0xff));
        // The age is truncated to int after dividing; cur 70000 and timestamp 10000 give period
        // 60.
        int period = (int) ((cur - timestamp) / 1000);
        cache.write((byte) (period >> 24) & 0xff);
        cache.write((byte) (period >> 16) & 0xff);
        cache.write((byte) (period >> 8) & 0xff);
        cache.write((byte) (period & 0xff));
    }
}
