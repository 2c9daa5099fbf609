/*
 * Worker thread that serves a single HTTP request on an already bound server connection through
 * the shared HttpService, then shuts the connection down. Closed-connection, I/O and protocol
 * errors are printed to standard output and end the thread. Shutdown runs in the finally block
 * whether or not the request succeeded.
 */
package com.fentetix.mapapi;

import java.io.IOException;

import org.apache.http.ConnectionClosedException;
import org.apache.http.HttpException;
import org.apache.http.HttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpService;

final class ConnectionWorker extends Thread {
	private final HttpService service;
	private final HttpServerConnection connection;

	public ConnectionWorker(HttpService src, HttpServerConnection conn) {
		this.service = src;
		this.connection = conn;
	}

	public final void run() {
		// A fresh context with no parent, so attributes set while handling this request stay with
		// this connection.
		HttpContext context = new BasicHttpContext(null);
		try {
			// a single request is served before the connection is shut down
			if (!Thread.interrupted() && this.connection.isOpen()) {
				this.service.handleRequest(this.connection, context);
			}
		} catch (ConnectionClosedException e) {
			System.out.println("Client closed connection");
			e.printStackTrace(System.out);
		} catch (IOException e) {
			System.out.println("I/O error");
			e.printStackTrace(System.out);
		} catch (HttpException e) {
			System.out.println("Unrecoverable HTTP protocol violation: "
					+ e.getMessage());
			e.printStackTrace(System.out);
		} finally {
			try {
				// Shutdown errors are ignored because the connection is discarded either way.
				this.connection.shutdown();
			} catch (IOException ignore) {
			}
		}
	}
}
