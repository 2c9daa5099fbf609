/*
 * Shows WebDetailActivity's progress bar while a page loads and hides it once the reported
 * progress reaches 100.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebDetailChromeClient extends WebChromeClient {

	final WebDetailActivity activity;

	WebDetailChromeClient(final WebDetailActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {

		if (newProgress == 100) {
			// INVISIBLE rather than GONE keeps the bar's space in the layout, so the page area
			// does not shift when loading ends.
			activity.progressBar.setVisibility(View.INVISIBLE);
		} else {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		super.onProgressChanged(view, newProgress);
	}
}
