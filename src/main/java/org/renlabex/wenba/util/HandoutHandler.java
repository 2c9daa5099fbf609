/*
 * Applies HandoutDownloader's queued events to its views: what 0 carries a progress percentage, 1
 * an error text for a toast, 2 a failure reset and 3 a finished save. It reads and writes the
 * downloader's package-visible fields directly, and each view branch returns early when the
 * progress text or icon is missing, or when the views belong to a popup that is not showing.
 */
package org.renlabex.wenba.util;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HandoutHandler extends Handler {
	final HandoutDownloader owner;

	HandoutHandler(HandoutDownloader owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (this.owner.progressText == null
					|| this.owner.downloadIcon == null) {
				break;
			}
			// With a hidden popup nothing is drawn, but at 100 the downloader is still removed
			// from the service and the click area still switches to showing the saved path.
			if (owner.hasUi) {
				if (owner.popup == null || !owner.popup.isShowing()) {
					// msg.obj is the boxed Integer from onRecv, so its text is compared.
					if ("100".equals(msg.obj.toString())) {
						owner.service.removeDownloadHandouts(owner);
						owner.resultView.setOnClickListener(new SavedPathClickListener(
								this));
					}
					break;
				}
			}
			// The first progress message swaps the icon for the progress text.
			if (this.owner.downloadIcon.getVisibility() == View.VISIBLE) {
				this.owner.downloadIcon.setVisibility(View.GONE);
				this.owner.progressText.setVisibility(View.VISIBLE);
			}
			String p = msg.obj.toString();
			if (p.equals("100")) {
				this.owner.progressText.setText("下载完成");
				owner.service.removeDownloadHandouts(owner);
				owner.resultView.setOnClickListener(new SavedPathClickListener(
						this));
			} else {
					this.owner.progressText.setText(p + "%");
			}
			break;
		case 1:
			DisplayUtils.showCustomTextToast(owner.context, msg.obj.toString());
			break;
		case 2:
			// Cleared before the view checks, so it is reset even when no view is touched.
			this.owner.activeRequest = null;
			if (this.owner.progressText == null
					|| this.owner.downloadIcon == null) {
				break;
			}
			if (this.owner.hasUi) {
				if (this.owner.popup == null || !owner.popup.isShowing()) {
					break;
				}
			}
			this.owner.progressText.setVisibility(View.GONE);
			this.owner.downloadIcon.setVisibility(View.VISIBLE);
			break;
		case 3:
			this.owner.activeRequest = null;
			if (this.owner.progressText == null
					|| this.owner.downloadIcon == null) {
				break;
			}
			if (this.owner.hasUi) {
				if (this.owner.popup == null || !owner.popup.isShowing()) {
					break;
				}
			}
			this.owner.downloadIcon.setVisibility(View.GONE);
			this.owner.progressText.setVisibility(View.VISIBLE);
			this.owner.progressText.setText("已下载");
			break;

		default:
			break;
		}
	}
}
