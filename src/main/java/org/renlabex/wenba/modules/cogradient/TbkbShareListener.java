/*
 * Builds a share post for a finished recitation or dictation and opens the ShareSDK one-key share
 * dialog. The same text is used as the body, the comment and the query value of the share URLs,
 * and a cached PNG of the launcher icon is attached.
 */
package org.renlabex.wenba.modules.cogradient;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.tools.utils.R;

import java.io.File;
import java.io.FileOutputStream;

import org.renlabex.wenba.protocol.ApiUrls;

final class TbkbShareListener implements View.OnClickListener
{
	final TbkbReciteFinishActivity activity;

	TbkbShareListener(TbkbReciteFinishActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v)
	{
		String mode = activity.mode;
		// Newlines are removed so the title stays on one line inside the sentence.
		String title = activity.knowledge.getDescription().replaceAll("\\n", "");
		// accuracyRate is shown in its plain string form, with no rounding or formatting.
		String score = String.valueOf(activity.accuracyRate);
		// Mode "reciteFlag" selects 背诵 and any other value selects 默写, so mode must be non-null.
		// For example, "reciteFlag" with title 静夜思 and score 90 gives "在【文霸】我刚刚背诵了【静夜思】，获得90分。…".
		String content = "在【文霸】我刚刚"+(mode.equals("reciteFlag")?"背诵":"默写")+"了【"+title+"】，获得"+score+"分。在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。";
		// 初始化ShareSDK
		ShareSDK.initSDK(activity.context);
		OnekeyShare oks = new OnekeyShare();
		 //关闭sso授权
		oks.disableSSOWhenAuthorize();
		 // 标题
		 oks.setTitle(activity.getString(org.renlabex.wenba.R.string.ssdk_oks_share));
		 // 标题的网络链接
		 oks.setTitleUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="+content);
		 // 分享文本
		 oks.setText(content);
		 try{
				String tempPath = R.getCachePath(activity.context, null);
				// Writes the same cached icon file as the result screen and reuses it if it
				// exists. Any failure clears sharedText, so no image is attached.
				TbkbReciteFinishActivity.sharedText = tempPath+"ic_launcher.png";
				File iconFile = new File(TbkbReciteFinishActivity.sharedText);
				if(!iconFile.exists()){
					iconFile.createNewFile();
					Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
							org.renlabex.wenba.R.drawable.ic_launcher);
					FileOutputStream fos = new FileOutputStream(iconFile);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.flush();
					fos.close();
				}
			} catch (Throwable e)
			{
				e.printStackTrace();
				TbkbReciteFinishActivity.sharedText=null;
			}
		 // 图片的本地路径
		 oks.setImagePath(TbkbReciteFinishActivity.sharedText);
		 // The same URL string is used for setTitleUrl, setUrl and setSiteUrl, with the content as
		 // its query value.
		 oks.setUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="+content);
		 // 对这条分享的评论
		 oks.setComment(content);
		 oks.setSite(activity.getString(org.renlabex.wenba.R.string.app_name));
		 oks.setSiteUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="+content);
		 oks.show(activity.context);
	}
}
