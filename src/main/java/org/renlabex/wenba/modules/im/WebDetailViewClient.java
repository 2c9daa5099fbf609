package org.renlabex.wenba.modules.im;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebDetailViewClient extends WebViewClient {

	final WebDetailActivity activity;

	WebDetailViewClient(final WebDetailActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {

		super.onPageStarted(arg0, arg1, arg2);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {

		if (url.startsWith("tbjj://")) {

		} else {
			activity.webView.loadUrl(url);
		}
		// Returning true tells the WebView the app has handled the url itself, so the WebView does
		// not load it on its own.
		return true;
	}
}
