/*
 * Starts the APK download when the user accepts the update, but only if the SD card was mounted
 * and getSDFreeSize() reports at least 10; otherwise it shows a toast.
 */
package org.renlabex.wenba.photo;

import android.view.View;

import org.renlabex.wenba.modules.base.widget.CustomToast;
import org.renlabex.wenba.protocol.update.UpdateRequest;
import org.renlabex.wenba.util.DisplayUtils;
import org.seldenor.framework.cookie.RequestManager;

final class UpdateNowListener implements View.OnClickListener {
	final Updater updater;

	UpdateNowListener(Updater updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(View v) {
		if (!updater.sdCardMounted)
			CustomToast.makeText(updater.activity, "未发现SD卡，请插入SD卡后再试。", 1)
			.show();
		else if (DisplayUtils.getSDFreeSize() < 10L)
			CustomToast.makeText(updater.activity, "SD卡存储空间不足，请清理后再试。", 1)
			.show();
		else {
			// Resetting the counter makes onRecv's percentage start from zero for this download.
			updater.downloadedBytes = 0;
			updater.handler.sendEmptyMessage(5);
			RequestManager.getInstance().asynGetResponse(new UpdateRequest(updater.downloadUrl), updater, updater, updater);
		}
		// Case 5 builds a progress dialog only while this field is null.
		updater.updateDialog = null;
		updater.progressDialog = null;
	}
}
