/*
 * Accept loop of the local tile HTTP server. The constructor opens a listening socket on the given
 * port, configures HTTP/1.1 connection parameters and routes every request to one
 * TileRequestHandler through SingleHandlerResolver. For each accepted socket, run binds a
 * DefaultHttpServerConnection and hands it to a daemon ConnectionWorker, so the loop returns to
 * accept at once. Closing serverSocket from another thread makes accept throw, which ends the
 * loop.
 */
package com.fentetix.mapapi;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.http.HttpVersion;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerResolver;
import org.apache.http.protocol.HttpService;

final class HttpAcceptThread extends Thread {
	final ServerSocket serverSocket;
	private final HttpService service;
	private final HttpParams params;

	public HttpAcceptThread(int port) throws IOException {
		this.serverSocket = new ServerSocket(port);
		this.serverSocket.setReuseAddress(true);

		this.params = new BasicHttpParams();
		// Connections time out after 5000 ms without data, use 8192-byte buffers, skip the
		// stale-connection check and disable Nagle's algorithm.
		this.params
				.setIntParameter("http.socket.timeout", Integer.valueOf(5000))
				.setIntParameter("http.socket.buffer-size",
						Integer.valueOf(8192))
				.setBooleanParameter("http.connection.stalecheck",
						Boolean.valueOf(false))
				.setBooleanParameter("http.tcp.nodelay",
						Boolean.valueOf(true));

		HttpProtocolParams.setVersion(this.params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(this.params, "ISO-8859-1");
		HttpProtocolParams.setUseExpectContinue(this.params, true);

		// No interceptors are registered on this processor.
		BasicHttpProcessor httpproc = new BasicHttpProcessor();

		this.service = new HttpService(httpproc,
				new DefaultConnectionReuseStrategy(),
				new DefaultHttpResponseFactory());

		TileRequestHandler dartRequestHandler = new TileRequestHandler();
		HttpRequestHandlerResolver resolver = new SingleHandlerResolver(this,
				dartRequestHandler);
		service.setHandlerResolver(resolver);
	}

	public final void run() {
		while ((!Thread.interrupted()) && (!this.serverSocket.isClosed())) {
			try {
				Socket socket = this.serverSocket.accept();
				DefaultHttpServerConnection conn = new DefaultHttpServerConnection();

				// Binding applies the timeout, buffer and no-delay parameters to this socket.
				conn.bind(socket, this.params);

				Thread t = new ConnectionWorker(this.service, conn);
				t.setDaemon(true);
				t.start();
			} catch (InterruptedIOException ex) {
				break;
			} catch (IOException e) {
				System.out.println("I/O error initialising connection thread: "
						+ e.getMessage());
				break;
			}
		}
	}
}
