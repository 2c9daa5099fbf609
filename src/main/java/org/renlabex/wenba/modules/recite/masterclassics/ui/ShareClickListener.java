/*
 * Builds and shows a one-key share sheet for the recitation score. The message holds the passage
 * without newlines and the accuracy; it serves as text and comment and is appended to each share
 * URL. Before showing, the launcher icon is written once as a PNG into the share SDK's cache
 * directory, and its path in ReciteFinishActivity.shareImagePath becomes the image. Any failure
 * there sets the path to null, and sharing goes on without an image.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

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
    final ReciteFinishActivity activity;

    ShareClickListener(ReciteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // replaceAll takes a regex, and "\\n" in Java source is the regex \n, which matches a
        // newline, so the passage becomes one line.
        String shareContent = "在【文霸】我刚刚背诵了【"
                + activity.classicsInfo.getContent().replaceAll("\\n", "")
                + "】，获得：" + activity.accuracyRate + "分。" + "在【文霸】里，我已经"
                + "记住了很多美妙的句子，感觉整个人都有文化了。";
        ShareSDK.initSDK(activity.context);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(activity.getString(org.renlabex.wenba.R.string.share));
        oks.setTitleUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent=" + shareContent);
        oks.setText(shareContent);
        try {
            // Write the launcher icon to the cache once so it can be shared as an image
            String savePath = R.getCachePath(activity.context, null);
            ReciteFinishActivity.shareImagePath = savePath + "ic_launcher.png";
            File file = new File(ReciteFinishActivity.shareImagePath);
            // The icon is written only when the file is absent, so later shares reuse the cached
            // PNG.
            if (!file.exists()) {
                file.createNewFile();
                Bitmap bitmapImage = BitmapFactory.decodeResource(
                        activity.getResources(), org.renlabex.wenba.R.drawable.ic_launcher);
                FileOutputStream fos = new FileOutputStream(file);
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            // Catching Throwable means any failure while writing the icon, I/O or otherwise,
            // leaves the path null.
            t.printStackTrace();
            ReciteFinishActivity.shareImagePath = null;
        }
        oks.setImagePath(ReciteFinishActivity.shareImagePath);
        oks.setUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent=" + shareContent);
        oks.setComment(shareContent);
        oks.setSite(activity.getString(org.renlabex.wenba.R.string.app_name));
        oks.setSiteUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent=" + shareContent);

        oks.show(activity.context);
    }

}
