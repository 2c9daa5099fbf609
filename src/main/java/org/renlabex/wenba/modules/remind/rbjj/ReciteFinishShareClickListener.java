package org.renlabex.wenba.modules.remind.rbjj;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.tools.utils.R;

import java.io.File;
import java.io.FileOutputStream;

import org.renlabex.wenba.protocol.ApiUrls;

final class ReciteFinishShareClickListener implements View.OnClickListener {
    final RemindRbjjReciteFinishActivity activity;

    ReciteFinishShareClickListener(RemindRbjjReciteFinishActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds one share text and reuses it as the text, the comment and the shareContent parameter
     * of every share URL.
     */
    public final void onClick(View v) {
        // A reciteOrTest of "reciteFlag" picks 背诵; anything else picks 默写. Newlines are stripped
        // from the description so the text stays on one line.
        String shareContent = "在【文霸】我刚刚"
                + (this.activity.reciteOrTest.equals("reciteFlag") ? "背诵" : "默写")
                + "了【"
                + this.activity.knowledge.getDescription().replaceAll("\\n", "")
                + "】，获得："
                + this.activity.accuracyRate
                + "分。在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。";
        ShareSDK.initSDK(this.activity.context);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(this.activity.getString(org.renlabex.wenba.R.string.ssdk_oks_share));
        oks.setTitleUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="
                + shareContent);
        oks.setText(shareContent);
        // Writes the launcher icon into the share cache so it can be attached as the image
        try {
            // The icon file is written only when it is absent, so later shares reuse the cached
            // PNG. The path is kept in the static shareContent. Any failure sets it to null, and
            // null is then passed as the image path.
            String cachePath = R.getCachePath(this.activity.context, null);
            StringBuilder stringBuilder = new StringBuilder();
            RemindRbjjReciteFinishActivity.shareContent = stringBuilder.append(cachePath)
                    .append("ic_launcher.png").toString();
            File file = new File(RemindRbjjReciteFinishActivity.shareContent);
            if (!file.exists()) {
                file.createNewFile();
                Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(),
                        org.renlabex.wenba.R.drawable.ic_launcher);
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            RemindRbjjReciteFinishActivity.shareContent = null;
        }
        oks.setImagePath(RemindRbjjReciteFinishActivity.shareContent);
        oks.setUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="
                + shareContent);
        oks.setComment(shareContent);
        oks.setSite(this.activity.getString(org.renlabex.wenba.R.string.app_name));
        oks.setSiteUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="
                + shareContent);
        oks.show(this.activity.context);
    }
}
