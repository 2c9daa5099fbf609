/*
 * Builds a reverse-geocoding request that carries its whole query in the URL. The points are
 * joined into one parameter, the coordinate type is sent as its enum ordinal, and
 * SogouRegeocoderResponse parses the reply.
 */
package org.renlabex.wenba.protocol.map;

import com.fentetix.mapapi.MapPoint;

import java.util.List;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 描述：搜狗逆地址解析方向地址请求
 */
public final class SogouRegeocoderRequest extends ApiRequest {

	/**
	 * Only the ordinal reaches the server, so SOGOU_COORDINATE is sent as 0 and STANDARD_LON_LAT
	 * as 1; reordering these constants changes the number sent.
	 */
	public static enum Type {
		// 坐标类型
		SOGOU_COORDINATE, STANDARD_LON_LAT
	}

	public SogouRegeocoderRequest(List<MapPoint> points, Type type,
			String clientid) {
		StringBuilder sb = new StringBuilder();
		for (MapPoint p : points) {
			// For two points (1,2) and (3,4), the builder holds "1,2;3,4;" before the trim below.
			sb.append(p.getX()).append(",").append(p.getY()).append(";");
		}
		// Drops the trailing semicolon. An empty list leaves nothing to drop and delete(-1, 0)
		// throws, so at least one point is required.
		sb.delete(sb.length() - 1, sb.length());
		setAbsoluteURI("http://api.fentetix.com/engine/api/regeocoder/json?points="
				+ sb + "&type=" + type.ordinal() + "&clientid=" + clientid);
		setMethod(1);
	}

	@Override
	public Response createResponse() {
		return new SogouRegeocoderResponse();
	}
}
