/*
 * Opens the ShareSDK one-key share dialog for the current article. It uses the app's share title
 * and site name strings, a share page address built from the article id, and a fixed share text.
 * Before showing the dialog, it makes sure a PNG of the app logo exists in the SDK cache directory
 * so the share can attach an image. The path is kept in the activity's static sharedImagePath,
 * which becomes null when creating the file fails.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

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
  private final KnowledgeBellesLettersDetailActivity activity;

  ShareClickListener(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ShareSDK.initSDK(activity.context);//初始化sharesdk
    final OnekeyShare key = new OnekeyShare();
    key.disableSSOWhenAuthorize();

    // title标题
    key.setTitle(activity.getString(R.string.wenbasharetitle));
    // titleUrl标题的网络链接
    key.setTitleUrl(ApiUrls.baseUrl + "app/share/user_share_detail.action?itemId=" + activity.letters.getId() + "&shareType=3");
    // text分享文本
    key.setText("\u5728\u3010\u6587\u9738\u3011\u91cc\uff0c\u6211\u5df2\u7ecf\u8bb0\u4f4f\u4e86\u5f88\u591a\u7f8e\u5999\u7684\u53e5\u5b50\uff0c\u611f\u89c9\u6574\u4e2a\u4eba\u90fd\u6709\u6587\u5316\u4e86\u3002\u4f60\u4e5f\u8d76\u7d27\u52a0\u5165\u5b66\u4e60\u961f\u4f0d\u5427\uff01");

    try {
      String imageUrl = com.mob.tools.utils.R.getCachePath(activity.context, null);
      // The file name is fixed, so the image is written once and reused by later shares.
      KnowledgeBellesLettersDetailActivity.sharedImagePath = imageUrl + "ic_launcher.png";
      File imageFile = new File(KnowledgeBellesLettersDetailActivity.sharedImagePath);
      // An existing file is reused as it is; only a missing file is created and filled.
      if (!imageFile.exists()) {
        imageFile.createNewFile();
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_logo);
        FileOutputStream outStream = new FileOutputStream(imageFile);
        // The quality value 100 is ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        outStream.flush();
        outStream.close();
      }
    } catch (Throwable t) {
      // Any failure, including an IOException while writing, clears the path, so setImagePath
      // receives null and the dialog still opens.
      t.printStackTrace();
      KnowledgeBellesLettersDetailActivity.sharedImagePath = null;
    }
    key.setImagePath(KnowledgeBellesLettersDetailActivity.sharedImagePath);

    // url分享链接
    key.setUrl(ApiUrls.baseUrl + "app/share/user_share_detail.action?itemId=" + activity.letters.getId() + "&shareType=3");
    // comment分享评论
    key.setComment("\u5728\u3010\u6587\u9738\u3011\u91cc\uff0c\u6211\u5df2\u7ecf\u8bb0\u4f4f\u4e86\u5f88\u591a\u7f8e\u5999\u7684\u53e5\u5b50\uff0c\u611f\u89c9\u6574\u4e2a\u4eba\u90fd\u6709\u6587\u5316\u4e86\u3002\u4f60\u4e5f\u8d76\u7d27\u52a0\u5165\u5b66\u4e60\u961f\u4f0d\u5427\uff01");
    // site分享此内容的网站名称
    key.setSite(activity.getString(R.string.wxaappname));
    // siteUrl分享此内容的网站地址
    key.setSiteUrl(ApiUrls.baseUrl + "app/share/user_share_detail.action?itemId=" + activity.letters.getId() + "&shareType=3");

    // 启动分享GUI
    key.show(activity.context);
  }
}
