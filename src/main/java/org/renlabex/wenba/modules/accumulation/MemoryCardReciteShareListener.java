/*
 * Builds a share message with the card text and accuracy rate, makes sure a launcher icon image
 * exists in the cache, and opens the share dialog.
 */
package org.renlabex.wenba.modules.accumulation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.tools.utils.R;

import org.renlabex.wenba.protocol.ApiUrls;

import java.io.File;
import java.io.FileOutputStream;

final class MemoryCardReciteShareListener implements View.OnClickListener {
	final MemoryCardReciteFinishActivity activity;

	MemoryCardReciteShareListener(MemoryCardReciteFinishActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		String content = this.activity.memoryCardInfo.getContent();
		// Content longer than ten characters is cut to ten plus an ellipsis: a 15-character
		// sentence keeps its first 10.
		if(content.length() > 10) {
			content = content.substring(0, 10) + "...";
		}

		// The text has the full content and the shortened form in brackets, followed by the
		// accuracy rate as a percent.
		String shareText = "我刚刚背诵了一句" + this.activity.memoryCardInfo.getContent() + "【" + content + "】，准确率" + this.activity.accuracyRate + "%。在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。";
		// The share library is initialised on each click before the dialog is built.
		ShareSDK.initSDK(this.activity.context);
		OnekeyShare share = new OnekeyShare();
		share.disableSSOWhenAuthorize();
		share.setTitle(this.activity.getString(org.renlabex.wenba.R.string.ssdk_oks_share));
		share.setTitleUrl(ApiUrls.baseUrl + "download/app.html");
		share.setText(shareText);

		try {
			String cachePath = R.getCachePath(this.activity.context, null);
			// defaultTag is static, so the image path is shared by every instance and kept between
			// clicks.
			MemoryCardReciteFinishActivity.defaultTag = cachePath + "ic_launcher.png";
			File file = new File(MemoryCardReciteFinishActivity.defaultTag);
			// The icon is written to PNG at full quality only when the file is missing; later
			// clicks reuse it.
			if(!file.exists()) {
				file.createNewFile();
				Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), org.renlabex.wenba.R.drawable.ic_launcher);
				FileOutputStream stream = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				stream.flush();
				stream.close();
			}
		}
		catch(Throwable e) {
			e.printStackTrace();
			MemoryCardReciteFinishActivity.defaultTag = null;
		}

		share.setImagePath(MemoryCardReciteFinishActivity.defaultTag);
		share.setUrl(ApiUrls.baseUrl + "download/app.html");
		share.setComment(shareText);
		share.setSite(this.activity.getString(org.renlabex.wenba.R.string.app_name));
		share.setSiteUrl(ApiUrls.baseUrl + "download/app.html");
		// Shows the dialog after all fields are set.
		share.show(this.activity.context);
	}
}
