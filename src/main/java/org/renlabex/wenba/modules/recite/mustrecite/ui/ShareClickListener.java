/*
 * Builds a one-key share of the recited sentence and its score, then opens the share sheet. The
 * same text serves as the share text, the comment, and the shareContent query value in the title,
 * page and site links. The app icon is written as a PNG into the share library's cache folder and
 * used as the share image. Its path is kept in the static MustReciteFinishActivity.resultTag.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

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
	final MustReciteFinishActivity activity;

	ShareClickListener(MustReciteFinishActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// Newlines are stripped so the quoted sentence stays on one line inside the message.
		String content = "在【文霸】我刚刚背诵了【"
				+ activity.reciteInfo.getContent().replaceAll("\\n", "") + "】，"
				+ "获得：" + activity.accuracyRate + "分。在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。";
		ShareSDK.initSDK(activity.context);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// 标题
		oks.setTitle(activity.getString(R.string.app_name));
		// titleUrl
		oks.setTitleUrl(ApiUrls.baseUrl + "app/share/share_detail.action"
				+ "?shareContent=" + content);
		// text 是分享文本
		oks.setText(content);
		// imagePath 是图片的本地路径
		try {
			String cachePath = com.mob.tools.utils.R.getCachePath(
					activity.context, null);
			MustReciteFinishActivity.resultTag = cachePath + "ic_launcher.png";
			File file = new File(MustReciteFinishActivity.resultTag);
			// The PNG is written only when the file is absent, so later shares reuse the first
			// copy.
			if (!file.exists()) {
				file.createNewFile();
				Bitmap bitmap = BitmapFactory.decodeResource(
						activity.getResources(), R.drawable.ic_launcher);
				FileOutputStream fileOut = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
				fileOut.flush();
				fileOut.close();
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// On any failure the image path becomes null, and the share goes out without a local
			// image.
			MustReciteFinishActivity.resultTag = null;
		}
		oks.setImagePath(MustReciteFinishActivity.resultTag);

		// url 是分享的网页URL
		oks.setUrl(ApiUrls.baseUrl + "app/share/share_detail.action"
				+ "?shareContent=" + content);
		// comment 是对这条分享的评论
		oks.setComment(content);
		// site 是分享此内容的网站名称
		oks.setSite(activity.getString(R.string.site));
		// siteUrl 是分享此内容的网站地址
		oks.setSiteUrl(ApiUrls.baseUrl + "app/share/share_detail.action"
				+ "?shareContent=" + content);
		// 启动分享GUI

		oks.show(activity.context);
	}
}
