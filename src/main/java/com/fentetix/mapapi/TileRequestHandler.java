/*
 * Serves tile requests from offline storage and redirects everything else. A URI matching
 * tilePattern is turned into tile indices and looked up through TileManager, and a hit is returned
 * as a 200 octet-stream body. A miss, a non-matching URI or any exception falls through to a 301
 * redirect to the same path on the remote tile host.
 */
package com.fentetix.mapapi;

import com.evrovan.map.mobile.storage.CachedTile;
import com.evrovan.map.mobile.storage.TileManager;

import java.util.regex.Matcher;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

final class TileRequestHandler implements HttpRequestHandler {
	public final void handle(HttpRequest req, HttpResponse response,
			HttpContext ctx) {
		String uri = req.getRequestLine().getUri();
		try {
			Matcher m = MapResourceServer.tilePattern.matcher(uri);
			if ((m != null) && (m.matches())) {
				String z = m.group(1);
				String x = m.group(4);
				String y = m.group(5);

				int tx = Integer.parseInt(x);
				// Worked example: a path /seamless1/0/188/10/a/b/5_7.PNG gives tx 5, ty 728 - 10 =
				// 718 and 7 as the last index; groups 2, 3 and 6 are not used.
				int ty = 728 - Integer.parseInt(z);
				CachedTile ct = TileManager.getTileV0(0, ty, tx,
						Integer.parseInt(y));
				if (ct != null) {
					System.out.println("^^offline:" + uri);
					response.setStatusCode(200);
					ByteArrayEntity body = new ByteArrayEntity(ct.getData());
					body.setContentType("application/octet-stream");
					response.setEntity(body);
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}

		String url = "http://maptiles.example" + uri;
		System.out.println("^^redirect:" + url);
		response.setStatusCode(301);
		response.addHeader("Location", url);
	}
}
