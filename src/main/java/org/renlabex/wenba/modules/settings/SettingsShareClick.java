/*
 * Builds and shows a one-key share panel with fixed promotional text, a server share link carrying
 * that text, and the launcher icon as the image. The icon is written to a cache file the first
 * time it is needed.
 */
package org.renlabex.wenba.modules.settings;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.tools.utils.R;

import java.io.File;
import java.io.FileOutputStream;

import org.renlabex.wenba.protocol.ApiUrls;

/**
 * 分享
 */
final class SettingsShareClick implements View.OnClickListener {
	private final SettingsActivity activity;

	SettingsShareClick(SettingsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 分享的文字内容
		String share_content = "在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。你也赶紧加入学习队伍吧！";
		// 分享链接
		String shareUrl = ApiUrls.baseUrl
				+ "app/share/share_detail.action?shareContent="
				+ share_content;
		// 初始化
		ShareSDK.initSDK(activity.context);
		// 将分享的信息包装成OnekeyShare对象
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权，不使用sso授权
		oks.disableSSOWhenAuthorize();
		// title标题
		oks.setTitle(activity.getString(org.renlabex.wenba.R.string.ssdk_oks_share));
		// titleUrl是标题的网络链接，QQ和QQ空间等使用
		oks.setTitleUrl(shareUrl);

		// text是分享文本，所有平台都需要这个字段
		oks.setText(share_content);

		// imagePath是图片的本地路径，图片不存在时从资源中生成
		try {
			// The path is kept in a static field on SettingsActivity, so it stays set across
			// clicks. If the file already exists, it is reused as is.
			SettingsActivity.shareImagePath = R.getCachePath(activity.context, null)+ "ic_launcher.png";
			File f = new File(SettingsActivity.shareImagePath);
			if (!f.exists()) {
				f.createNewFile();
				Bitmap bitmap = BitmapFactory.decodeResource(
						activity.getResources(), org.renlabex.wenba.R.drawable.ic_launcher);
				FileOutputStream fos = new FileOutputStream(f);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			SettingsActivity.shareImagePath = null;
		}
		oks.setImagePath(SettingsActivity.shareImagePath);

		// url仅在微信（包括好友和朋友圈）中使用，否则可以不提供
		oks.setUrl(shareUrl);

		// The comment repeats the share text, the site name is the app name string, and the site
		// URL reuses the share link.
		oks.setComment(share_content);

		oks.setSite(activity.getString(org.renlabex.wenba.R.string.app_name));

		oks.setSiteUrl(shareUrl);
		
		// 启动分享GUI
		oks.show(activity.context);
	}
}
