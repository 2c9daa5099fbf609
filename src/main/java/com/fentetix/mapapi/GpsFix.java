/*
 * Holds the latest GPS fix in degrees, with its accuracy and time. It renders as JSON or as a
 * 16-byte record only when both coordinates are below 1,000,000 in magnitude, so the MAX_VALUE
 * defaults that reset restores produce nothing. Coordinates are scaled to micro-degrees, and the
 * age in seconds is clamped at zero.
 */
package com.fentetix.mapapi;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

final class GpsFix {
    public float accuracy = Float.MAX_VALUE;
    public double lat = Double.MAX_VALUE;
    public double lon = Double.MAX_VALUE;
    public long time = 0;

    public final JSONObject json(long cur) throws JSONException {
        JSONObject result = new JSONObject();
        // Returns null rather than an object when the fix is unset, so callers must check.
        // Latitude 39.9 becomes 39900000.
        if (Math.abs(lat) < 1000000 && Math.abs(lon) < 1000000) {
            result.put("lon", (int) (lon * 1E6));
            result.put("lat", (int) (lat * 1E6));
            result.put("acc", (int) accuracy);
            int videoTime = (int) ((cur-time)/1000);
            // A fix time later than cur would give a negative age, so it is clamped to 0.
            result.put("time", videoTime < 0 ? 0 : videoTime);
            return result;
        } else {
            return null;
        }
    }
    
    public final void reset(){
        lat = Double.MAX_VALUE;
        lon = Double.MAX_VALUE;
        accuracy = Float.MAX_VALUE;
        time = 0;
    }

    public final String toString(long cur) {
        return "lat=" + lat + "; lon=" + lon + "; accuracy =" + accuracy + "; deltaTime=" + ((cur - time) / 1000 >= 0 ? (cur - time) / 1000 : 0) + "s\n";
    }

    public final void write(ByteArrayOutputStream cache, long cur) {

        // Writes nothing for an unset fix. Otherwise it writes four big-endian ints: lon, lat and
        // accuracy as truncated ints, then the age in seconds.
        if (Math.abs(lat) < 1000000 && Math.abs(lon) < 1000000) {
            int v = (int) (lon * 1E6);
            cache.write((byte) (v >> 24) & 0xff);
            cache.write((byte) (v >> 16) & 0xff);
            cache.write((byte) (v >> 8) & 0xff);
            cache.write((byte) (v & 0xff));
            v = (int) (lat * 1E6);
            cache.write((byte) (v >> 24) & 0xff);
            cache.write((byte) (v >> 16) & 0xff);
            cache.write((byte) (v >> 8) & 0xff);
            cache.write((byte) (v & 0xff));
            v = (int) accuracy;
            cache.write((byte) (v >> 24) & 0xff);
            cache.write((byte) (v >> 16) & 0xff);
            cache.write((byte) (v >> 8) & 0xff);
            cache.write((byte) (v & 0xff));
            v = (int) ((cur - time) / 1000);
            if (v < 0)
                v = 0;
            cache.write((byte) (v >> 24) & 0xff);
            cache.write((byte) (v >> 16) & 0xff);
            cache.write((byte) (v >> 8) & 0xff);
            cache.write((byte) (v & 0xff));
        }
    }
}
