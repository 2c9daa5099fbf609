/*
 * Opens the ShareSDK one-key share panel for the current article, with the same article link used
 * as title URL, share URL and site URL, and a fixed promotional text. Before showing the panel it
 * makes sure a PNG of the launcher icon exists in the share cache directory and passes that path
 * as the share image. The path is kept in the activity's static shareImagePath, which is set to
 * null when any step fails, so the panel is then shown without an image.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;
import java.io.FileOutputStream;

import org.renlabex.wenba.R;
import org.renlabex.wenba.protocol.ApiUrls;

final class ShareClickListener implements View.OnClickListener {
	final KnowledgeChineseCultureDetailActivity activity;

	ShareClickListener(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		ShareSDK.initSDK(activity.context);
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		oks.setTitle(activity.getString(R.string.share));
		oks.setTitleUrl(ApiUrls.baseUrl
				+ "app/share/user_share_detail.action?itemId="
				+ activity.culture.getId()
				+ "&shareType=2");
		oks.setText("在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。你也赶紧加入学习队伍吧！");
		// 将分享图片写入缓存目录
		try {
			String dir = com.mob.tools.utils.R.getCachePath(activity.context, null);
			KnowledgeChineseCultureDetailActivity.shareImagePath = dir + "ic_launcher.png";
			File filePath = new File(KnowledgeChineseCultureDetailActivity.shareImagePath);
			// The icon is written only when the file is missing, so later taps reuse the cached
			// image.
			if (!filePath.exists()) {
				filePath.createNewFile();

				// A failed decode returns null and makes compress throw, which the catch below
				// also handles.
				Bitmap bitmap = BitmapFactory.decodeResource(
						activity.getResources(), R.drawable.ic_launcher);

				FileOutputStream foutput = new FileOutputStream(filePath);
				// Quality 100 has no effect for PNG, which is lossless.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, foutput);

				foutput.flush();
				foutput.close();
			}

		} catch (Throwable t) {
			// 若失败，则传空
			t.printStackTrace();
			KnowledgeChineseCultureDetailActivity.shareImagePath = null;
		}
		oks.setImagePath(KnowledgeChineseCultureDetailActivity.shareImagePath);
		oks.setUrl(ApiUrls.baseUrl
				+ "app/share/user_share_detail.action?itemId="
				+ activity.culture.getId()
				+ "&shareType=2");// 网友点击链接后的响应动作
		oks.setComment("在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。你也赶紧加入学习队伍吧！");
		// The site name is read from the app_name string resource.
		oks.setSite(activity.getString(R.string.app_name));
		oks.setSiteUrl(ApiUrls.baseUrl
				+ "app/share/user_share_detail.action?itemId="
				+ activity.culture.getId()
				+ "&shareType=2");

		oks.show(activity.context);
	}

}
