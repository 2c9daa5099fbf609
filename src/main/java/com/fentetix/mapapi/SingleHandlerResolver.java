/*
 * Request handler resolver that ignores the request path and returns the single handler given at
 * construction, so every request the server receives goes to it.
 */
package com.fentetix.mapapi;

import org.apache.http.protocol.HttpRequestHandler;
import org.apache.http.protocol.HttpRequestHandlerResolver;

final class SingleHandlerResolver implements HttpRequestHandlerResolver {
	final HttpAcceptThread server;
	private final HttpRequestHandler handler;

	SingleHandlerResolver(HttpAcceptThread server, HttpRequestHandler handler) {
		this.server = server;
		this.handler = handler;
	}

	public final HttpRequestHandler lookup(String tempString) {
		return this.handler;
	}
}
