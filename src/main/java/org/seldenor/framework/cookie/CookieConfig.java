package org.seldenor.framework.cookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.response.Result;

/**
 * CookieConfig, the http connection of one request: sends it with the User-Agent, the session
 * and the cookies, and parses the reply with the request's own response.
 * Errors: 100002 no connection, 100003 http status not 200, 100004 transfer failed.
 */
public final class CookieConfig
{
	// cookies are kept for the whole process, as a browser keeps them
	private static final CookieManager cookieStore = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

	private HttpURLConnection connection;

	public final Result getResponseImpl(RequestThread thread, ApiRequest request, ResponseHandler handler, boolean ignoreCache)
	{
		int errorType = 100002;
		try
		{
			URL url = new URL(quoteUrl(request.getAbsoluteURI()));
			URI uri = url.toURI();
			byte[] body = null;
			String contentType = null;
			if (request.getMethod() == 2)
			{
				List<NameValuePair> params = request.getPostParams();
				if (params != null)
				{
					body = formBody(params, request.getEncoding());
					contentType = "application/x-www-form-urlencoded; charset=" + request.getEncoding();
				}
				else
				{
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					request.fillOutputStream(thread, out, handler);
					body = out.toByteArray();
				}
			}

			if (handler != null)
				handler.onStartConnect(request, thread);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			connection = conn;
			conn.setConnectTimeout(20000);
			conn.setReadTimeout(30000);
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(true);
			conn.setRequestMethod(body != null ? "POST" : "GET");
			conn.setRequestProperty("User-Agent", RequestManager.userAgent);
			String sessionId = RequestManager.getInstance().getSessionId();
			List<String> cookies = new ArrayList<String>();
			if (sessionId != null && sessionId.length() > 0)
			{
				conn.setRequestProperty("SessionId", sessionId);
				cookies.add("JSESSIONID=" + sessionId);
			}
			List<String> stored = cookieStore.get(uri, Collections.<String, List<String>>emptyMap()).get("Cookie");
			if (stored != null)
				cookies.addAll(stored);
			if (!cookies.isEmpty())
				conn.setRequestProperty("Cookie", join(cookies));
			if (contentType != null)
				conn.setRequestProperty("Content-Type", contentType);
			String[][] extraHeaders = request.getExtraHeaders();
			if (extraHeaders != null)
			{
				for (String[] header : extraHeaders)
					conn.setRequestProperty(header[0], header[1]);
			}

			if (body != null)
			{
				conn.setDoOutput(true);
				conn.setFixedLengthStreamingMode(body.length);
			}
			conn.connect();
			if (handler != null)
				handler.onConnected(request, thread);
			errorType = 100004;

			if (body != null)
			{
				if (handler != null)
					handler.onStartSend(request, thread, body.length);
				ProgressListener progress = request.getProgressListener();
				if (progress != null)
					progress.setContentLength(body.length);
				OutputStream out = conn.getOutputStream();
				new ProgressEntity(body, progress).writeTo(out);
				out.close();
				if (handler != null)
				{
					handler.onSend(request, thread, body.length);
					handler.onSendFinish(request, thread);
				}
			}

			int status = conn.getResponseCode();
			Map<String, List<String>> fields = conn.getHeaderFields();
			cookieStore.put(uri, fields);
			List<Header> headers = new ArrayList<Header>();
			for (Map.Entry<String, List<String>> field : fields.entrySet())
			{
				if (field.getKey() == null)
					continue;
				for (String value : field.getValue())
					headers.add(new BasicHeader(field.getKey(), value));
			}
			request.responseHeaders = headers.toArray(new Header[headers.size()]);
			if (status != HttpURLConnection.HTTP_OK)
			{
				return netError(request, thread, handler, new ResponseError(100003, "服务器错误（" + status + "）"));
			}

			// the responses read the whole length at once, so a body of unknown length is read first
			int length = conn.getContentLength();
			InputStream input = conn.getInputStream();
			if (length < 0)
			{
				ByteArrayOutputStream all = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = input.read(buffer)) != -1)
					all.write(buffer, 0, n);
				input.close();
				input = new ByteArrayInputStream(all.toByteArray());
				length = all.size();
			}
			request.totalLength = Math.max(length, 1);
			request.totalSize = request.totalLength;
			if (handler != null)
				handler.onStartRecv(request, thread, length);
			Response response = request.createResponse();
			ResponseError error = response.parseInputStream(thread, request, input, length, handler);
			input.close();
			if (handler != null)
				handler.onRecvFinish(request, thread);
			if (error != null)
				return error;
			return response;
		}
		catch (IOException e)
		{
			// with a text, as the listeners that show an error show its text
			return netError(request, thread, handler, new ResponseError(errorType, "网络连接失败"));
		}
		catch (java.net.URISyntaxException e)
		{
			return netError(request, thread, handler, new ResponseError(100002));
		}
		finally
		{
			closeConnection();
		}
	}

	private static ResponseError netError(ApiRequest request, RequestThread thread, ResponseHandler handler, ResponseError error)
	{
		if (handler != null)
			handler.onNetError(request, thread, error);
		return error;
	}

	public final void closeConnection()
	{
		HttpURLConnection conn = connection;
		if (conn != null)
			conn.disconnect();
	}

	private static byte[] formBody(List<NameValuePair> params, String encoding) throws UnsupportedEncodingException
	{
		StringBuilder form = new StringBuilder();
		for (NameValuePair pair : params)
		{
			if (form.length() > 0)
				form.append('&');
			form.append(URLEncoder.encode(pair.getName(), encoding)).append('=');
			if (pair.getValue() != null)
				form.append(URLEncoder.encode(pair.getValue(), encoding));
		}
		return form.toString().getBytes(encoding);
	}

	// the queries are joined into the url as they are: spaces, symbols not allowed in a URI and non-ASCII characters are quoted here
	private static String quoteUrl(String url) throws UnsupportedEncodingException
	{
		StringBuilder quoted = new StringBuilder();
		for (int i = 0; i < url.length(); i++)
		{
			char c = url.charAt(i);
			if (c > ' ' && c < 127 && "\"<>\\^`{|}".indexOf(c) < 0)
				quoted.append(c);
			else
			{
				int end = i + (Character.isHighSurrogate(c) && i + 1 < url.length() ? 2 : 1);
				for (byte b : url.substring(i, end).getBytes("UTF-8"))
					quoted.append('%').append(String.format("%02X", b & 0xff));
				i = end - 1;
			}
		}
		return quoted.toString();
	}

	private static String join(List<String> parts)
	{
		StringBuilder text = new StringBuilder();
		for (String part : parts)
		{
			if (text.length() > 0)
				text.append("; ");
			text.append(part);
		}
		return text.toString();
	}
}
