/*
 * Builds a share post for the result screen and opens the ShareSDK one-key share dialog. The title
 * and score sentence come from the knowledge item chosen by retype. The same text is used as the
 * body, the comment and the query value of the share URLs, and a PNG of the launcher icon is
 * cached as the attached image.
 */
package org.renlabex.wenba.modules.cogradient;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.tools.utils.R;

import java.io.File;
import java.io.FileOutputStream;

import org.renlabex.wenba.protocol.ApiUrls;

final class ResultShareListener implements View.OnClickListener
{
	final ResultActivity activity;

	ResultShareListener(ResultActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v)
	{

		// For "jykp" or any other retype both stay empty, so the post shows an empty 【】 and no
		// score.
		String title = "";
		String score = "";

		if (activity.retype.equals("tbkb"))
		{
			// replaceAll removes newlines so the title stays on one line inside the sentence.
			title = activity.textBookKnowledge.getDescription().replaceAll("\\n",
					"");

			// The score wording follows which parts were done. For example, recite 90 and test 80
			// give "背诵分：90分，测验分：80分", recite only gives "背诵分：90分", and with neither the score
			// stays empty.
			if (!TextUtils.isEmpty(activity.textBookKnowledge.getReciteContent())
					&& !TextUtils.isEmpty(activity.textBookKnowledge.getTestContent()))
			{

				score = "背诵分：" + activity.textBookKnowledge.getReciteScore()
						+ "分，测验分：" + activity.textBookKnowledge.getTestScore()
						+ "分";
			} else if (!TextUtils.isEmpty(activity.textBookKnowledge.getReciteContent())
					&& TextUtils.isEmpty(activity.textBookKnowledge.getTestContent()))
			{

				score = "背诵分：" + activity.textBookKnowledge.getReciteScore()
						+ "分";
			} else if (TextUtils.isEmpty(activity.textBookKnowledge.getReciteContent())
					&& !TextUtils.isEmpty(activity.textBookKnowledge.getTestContent()))
			{
				score = "测验分：" + activity.textBookKnowledge.getTestScore() + "分";
			}
		} else if (activity.retype.equals("rbjj"))
		{

			title = activity.extracurricularKnowledge.getDescription().replaceAll(
					"\\n", "");

			if (!TextUtils.isEmpty(activity.extracurricularKnowledge.getReciteContent())
					&& !TextUtils.isEmpty(activity.extracurricularKnowledge.getTestContent()))
			{

				score = "背诵分：" + activity.extracurricularKnowledge.getReciteScore()
						+ "分，测验分："
						+ activity.extracurricularKnowledge.getTestScore() + "分";
			} else if (!TextUtils.isEmpty(activity.extracurricularKnowledge.getReciteContent())
					&& TextUtils.isEmpty(activity.extracurricularKnowledge.getTestContent()))
			{

				score = "背诵分：" + activity.extracurricularKnowledge.getReciteScore()
						+ "分";
			} else if (TextUtils.isEmpty(activity.extracurricularKnowledge.getReciteContent())
					&& !TextUtils.isEmpty(activity.extracurricularKnowledge.getTestContent()))
			{

				score = "测验分：" + activity.extracurricularKnowledge.getTestScore()
						+ "分";
			}
		}
		String content = "在【文霸】我刚刚学习了【" + title + "】，给大家分享下我的成绩单，" + score
				+ "。在【文霸】里，我已经记住了很多美妙的句子，感觉整个人都有文化了。";
		// 初始化ShareSDK
		ShareSDK.initSDK(activity.context);
		OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();
		oks.setTitle(activity.getString(org.renlabex.wenba.R.string.ssdk_oks_share));
		// The content is joined to the query string as it is, and the same URL is built again for
		// setUrl and setSiteUrl.
		oks.setTitleUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="+content);
		// 分享文本
		oks.setText(content);
		try
		{
			String tempPath = R.getCachePath(activity.context, null);
			// resultTitle (the icon path) is static on ResultActivity, so every instance sees the value set by the
			// last click.
			ResultActivity.resultTitle = tempPath+"ic_launcher.png";
			File iconFile = new File(ResultActivity.resultTitle);
			// An existing file is reused without being rewritten, so the icon is written only on
			// the first share or after the cache is cleared.
			if(!iconFile.exists()){
				iconFile.createNewFile();
				Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
						org.renlabex.wenba.R.drawable.ic_launcher);
				FileOutputStream fos = new FileOutputStream(iconFile);
				// PNG is lossless, so the quality value 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			}
		} catch (Throwable e)
		{
			// Any failure clears resultTitle, so the share goes out with no local image.
			e.printStackTrace();
			ResultActivity.resultTitle=null;
		}
		// 图片的本地路径
		oks.setImagePath(ResultActivity.resultTitle);
		oks.setUrl(ApiUrls.baseUrl + "app/share/share_detail.action?shareContent="+content);
		// 对这条分享的评论
		oks.setComment(content);
		oks.setSite(activity.getString(org.renlabex.wenba.R.string.app_name));
		oks.setSiteUrl(ApiUrls.baseUrl+ "app/share/share_detail.action?shareContent="+content);
		oks.show(activity.context);
	}
}
