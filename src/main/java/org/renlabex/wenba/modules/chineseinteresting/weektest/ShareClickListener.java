/*
 * Shares a week-test result. On click it builds a message from the activity's originalText (with
 * newlines removed) and accuracyrate, and uses it as the OnekeyShare text, comment, title link,
 * link and site link. It then attaches the app launcher icon as the image and shows the share GUI.
 * The icon file is written once into a cache path and reused on later clicks, and its path is kept
 * in the static WeekTestFinishActivity.shareContent.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.tools.utils.R;

import java.io.File;
import java.io.FileOutputStream;

import org.renlabex.wenba.protocol.ApiUrls;

final class ShareClickListener implements View.OnClickListener {

	/*
	 * activity对象引用
	 */
	final WeekTestFinishActivity activity;

	ShareClickListener(WeekTestFinishActivity activity) {
		this.activity = activity;
	}

	/*
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		// 分享信息
		String text = "在【文霸】我刚刚默写了【" + activity.originalText.replaceAll("\\n", "") + "】，获得：" + activity.accuracyrate
				+ "分。在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。";
		ShareSDK.initSDK(activity.context);
		final OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		// 分享标题
		oks.setTitle(activity.getString(org.renlabex.wenba.R.string.ssdk_oks_share));
		// 标题链接
		oks.setTitleUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent=" + text);
		oks.setText(text);
		try {
			String fileText = "ic_launcher.png";
			Context context = activity.context;
			WeekTestFinishActivity.shareContent = R.getCachePath(context, null) + fileText;
			File pic = new File(WeekTestFinishActivity.shareContent);
			// The PNG is written only when the file is absent, so an existing file with this name
			// is used as it is.
			if (!pic.exists()) {
				pic.createNewFile();
				Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), org.renlabex.wenba.R.drawable.ic_launcher);
				FileOutputStream out = new FileOutputStream(pic);
				bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
				out.close();
			}
		} catch (Throwable e) {
			e.printStackTrace();
			// Any failure while preparing the image clears the path, so setImagePath gets null and
			// the share goes on without a picture.
			WeekTestFinishActivity.shareContent = null;
		}
		oks.setImagePath(WeekTestFinishActivity.shareContent);
		// 分享链接
		oks.setUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent=" + text);
		oks.setComment(text);
		oks.setSite(activity.getString(org.renlabex.wenba.R.string.app_name));
		oks.setSiteUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent=" + text);
		// 启动分享GUI
		oks.show(activity.context);
	}

}
