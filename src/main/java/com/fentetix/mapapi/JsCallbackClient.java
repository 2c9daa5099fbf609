/*
 * A WebChromeClient that intercepts JavaScript alert, confirm and prompt dialogs whose text starts
 * with the bind id, and parses them as "bindId:key:type:value". dispatch sends the parsed value as
 * Message.obj to the Handler registered under key in the owner's callbacks. For getMapOptions it
 * instead returns the map state's JSON. Dialogs without the prefix return false and get the
 * WebView's default handling.
 */
package com.fentetix.mapapi;

import android.os.Handler;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

/* package */ final class JsCallbackClient extends WebChromeClient {
	final JsBridge owner;
	private final String callbackId;
	
	/* package */ JsCallbackClient(JsBridge owner, String callbackId) {
		this.owner = owner;
		this.callbackId = callbackId;
	}
	
	/**
	 * Returns null for every type except getMapOptions. A key with no registered Handler is
	 * skipped silently. A JSON parse failure is printed, and no message is sent.
	 */
	private String dispatch(String key, String type, String result) {
		if ("getJSONObject".equals(type)) {
			try {
				JSONObject value = new JSONObject(result);
				if (this.owner.callbacks.containsKey(key)) {
					Handler handler = this.owner.callbacks.get(key);
					Message msg = Message.obtain(handler);
					msg.obj = value;
					msg.sendToTarget();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if ("getJSONArray".equals(type)) {
			try {
				JSONArray value = new JSONArray(result);
				if (this.owner.callbacks.containsKey(key)) {
					Handler handler = this.owner.callbacks.get(key);
					Message msg = Message.obtain(handler);
					msg.obj = value;
					msg.sendToTarget();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if ("getMapOptions".equals(type)) {
			// Only the prompt path uses this return value, which answers Caller.getMapOptions.
			return this.owner.mapView.mapState.toJson();
		} else {
			// Every other type, including getInt and getDouble, delivers the raw string, so
			// numeric conversion is left to the Handler.
			if (this.owner.callbacks.containsKey(key)) {
				Handler handler = this.owner.callbacks.get(key);
				Message msg = Message.obtain(handler);
				msg.obj = result;
				msg.sendToTarget();
			}
		}
		return null;
	}
	
	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult res) {
		if (message.startsWith(this.callbackId + ":")) {
			// The limit of 4 keeps any colons inside the value: "id:k:getString:a:b" gives result
			// "a:b". A prefixed message with fewer than four parts throws
			// ArrayIndexOutOfBoundsException.
			String[] arr = message.split(":", 4);
			String key = arr[1];
			String type = arr[2];
			String result = arr[3];
			// The dialog is confirmed before dispatching, so the page is released whether or not a
			// Handler exists.
			res.confirm();
			this.dispatch(key, type, result);
			return true;
		}
		return false;
	}
	
	@Override
	public final boolean onJsConfirm(WebView view, String url, String message, JsResult res) {
		if (message.startsWith(this.callbackId + ":")) {
			String[] arr = message.split(":", 4);
			String key = arr[1];
			String type = arr[2];
			String result = arr[3];
			res.confirm();
			this.dispatch(key, type, result);
			return true;
		}
		return false;
	}
	
	@Override
	public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult res) {
		if (message.startsWith(this.callbackId + ":")) {
			String[] arr = message.split(":", 4);
			String key = arr[1];
			String type = arr[2];
			String result = arr[3];
			// Non-options types pass dispatch's null to confirm.
			res.confirm(this.dispatch(key, type, result));
			return true;
		}
		return false;
	}
}
