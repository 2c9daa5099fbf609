/*
 * Connects Java to the map WebView. bind installs a JsCallbackClient and defines a global Caller
 * object whose functions report values through alert or prompt dialogs with text of the form
 * "bindId:key:type:value". execCallBack registers a Handler under a fresh key and wraps a
 * JavaScript expression in a Caller getter, so the value travels back through JsCallbackClient to
 * that Handler. The callbacks map is shared with that client, and bind must have run on the loaded
 * page before results can arrive.
 */
package com.fentetix.mapapi;

import android.os.Build;
import android.os.Handler;

import java.util.Date;
import java.util.HashMap;

/* package */ final class JsBridge {
	/**
	 * One counter is shared by all bridges, and the synchronized uniqueID guards it.
	 */
	private static long idCounter = 0;
	
	public final String callerName = "Caller";
	
	HashMap<String, Handler> callbacks = null;
	MapView mapView = null;
	
	public JsBridge(MapView mapView) {
		this.mapView = mapView;
		this.callbacks = new HashMap<String, Handler>();
	}
	
	/**
	 * Appends the current milliseconds and then the counter, so ids made within the same
	 * millisecond still differ by the counter value.
	 */
	public static synchronized String uniqueID() {
		return "_callback_" + new Date().getTime() + (idCounter++);
	}
	
	public final void bind() {
		String callbackId = uniqueID();
		// Replaces any earlier chrome client. The new client keeps this callbackId and handles
		// only dialogs prefixed with it.
		this.mapView.webView.setWebChromeClient(new JsCallbackClient(this, callbackId));
		int sdkVersion = Build.VERSION.SDK_INT;
        StringBuffer jsbridge = new StringBuffer();
        jsbridge.append("window." + this.callerName + "={};");
        // Each getter reports its value as alert text, so the value reaches Java only as a string
        // after the third colon.
        jsbridge.append(this.callerName + ".getString=function(id,value){alert('" + callbackId + ":'+id+':getString:'+value)};");
        jsbridge.append(this.callerName + ".getInt=function(id,value){alert('" + callbackId + ":'+id+':getInt:'+value)};");
        jsbridge.append(this.callerName + ".getLong=function(id,value){alert('" + callbackId + ":'+id+':getLong:'+value)};");
        jsbridge.append(this.callerName + ".getFloat=function(id,value){alert('" + callbackId + ":'+id+':getFloat:'+value)};");
        jsbridge.append(this.callerName + ".getDouble=function(id,value){alert('" + callbackId + ":'+id+':getDouble:'+value)};");
        jsbridge.append(this.callerName + ".getBoolean=function(id,value){alert('" + callbackId + ":'+id+':getBoolean:'+value)};");
        jsbridge.append(this.callerName + ".getJSONObject=function(id,value){alert('" + callbackId + ":'+id+':getJSONObject:'+value)};");
        jsbridge.append(this.callerName + ".getJSONArray=function(id,value){alert('" + callbackId + ":'+id+':getJSONArray:'+value)};");
        // Uses prompt instead of alert because onJsPrompt confirms with dispatch's return value,
        // which becomes this function's result: the map-state JSON.
        jsbridge.append(this.callerName + ".getMapOptions=function(id,value){return prompt('" + callbackId + ":'+id+':getMapOptions:'+value)};");
		this.exec(jsbridge.toString());
	}
	
	public final void exec(String jsCode) {
		// Runs code through a javascript: URL, so nothing is returned to Java. Results come back
		// only through the Caller getters.
		this.mapView.webView.loadUrl("javascript:" + jsCode);
	}
	
	public final void execCallBack(String jsCode, Handler jsh, int jsr) {
		String callbackId = uniqueID();
		this.on(callbackId, jsh);
        String method;
		// jsr selects the Caller getter that delivers the result back to the handler
		switch (jsr) {
			case 0:
				method = "Caller.getString";
				break;
			case 1:
				method = "Caller.getBoolean";
				break;
			case 2:
				method = "Caller.getInt";
				break;
			case 3:
				method = "Caller.getLong";
				break;
			case 4:
				method = "Caller.getFloat";
				break;
			case 5:
				method = "Caller.getDouble";
				break;
			// Codes 6 and 7 both route to getJSONArray. getJSONObject is never chosen here, and
			// any unknown code falls back to getString.
			case 6:
			case 7:
				method = "Caller.getJSONArray";
				break;
			default:
				method = "Caller.getString";
				break;
		}
		// For example, jsCode "m.getZoom()" with jsr 2 produces
		// Caller.getInt('_callback_…',m.getZoom()), so jsCode must be a single JavaScript
		// expression.
		StringBuilder builder = new StringBuilder();
		builder.append(method);
		builder.append("('");
		builder.append(callbackId);
		builder.append("',");
		builder.append(jsCode);
		builder.append(")");
		this.exec(builder.toString());
	}
	
	/**
	 * A null key is ignored. Registering an existing key replaces its Handler.
	 */
	public final void on(String key, Handler jsh) {
		if (key != null) {
			this.callbacks.put(key, jsh);
		}
	}
	
	/**
	 * Returns true for any non-null key, even one never registered. dispatch does not remove
	 * entries, so callers drop a key here when they are done with it.
	 */
	public final boolean un(String key) {
		if (key == null) {
			return false;
		}
		this.callbacks.remove(key);
		return true;
	}
}
