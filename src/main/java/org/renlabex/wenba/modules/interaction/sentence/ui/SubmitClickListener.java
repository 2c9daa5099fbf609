/*
 * Checks the sentence typed into the verify dialog. If it passes, the sentence is stored in
 * activity.mineSentence and posted as a comment, with the AddComment listeners handling the
 * result. Each failed check shows a toast through message 0. The dialog closes after the click
 * either way, since VerifyDialog dismisses after calling this listener.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.text.TextUtils;
import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.protocol.sentence.SentenceCommentPost;

final class SubmitClickListener implements android.view.View.OnClickListener {
	final SentenceDetailActivity activity;

	SubmitClickListener(SentenceDetailActivity sentencedetailactivity) {
		super();
		activity = sentencedetailactivity;
	}

	@Override
	public final void onClick(View view0) {
		if (checkSentence(activity)) {
			activity.mineSentence = activity.verifyDialog.getVerifyInfo();
			RequestManager.getInstance().asynGetResponse(		
					new SentenceCommentPost(activity.app.user.getId(),
							activity.sentenceInfo.getId(),activity.mineSentence), new AddCommentResponseListener(
							activity), new AddCommentErrorListener(activity));
		}
	}

	// The input must contain every word of the given sentence and must not be just that sentence.
	private static boolean checkSentence(SentenceDetailActivity activity) {
		if (!TextUtils.isEmpty(activity.verifyDialog.getVerifyInfo())) {
			String verifyInfo = activity.verifyDialog.getVerifyInfo();
			// Each run of characters other than digits, ASCII letters and CJK ideographs
			// U+4E00–U+9FA5 becomes a comma. For example, "if..., then..." becomes "if,then,",
			// which splits into if and then because split drops trailing empty strings.
			String answerCopy = activity.sentenceInfo.getSentenceContent()
					.replaceAll("[^0-9a-zA-Z\u4E00-\u9FA5]+", ",").trim();
			String answerArray[] = answerCopy.split(",");
			// Stays false if the split yields no words. Otherwise it ends true only when the input
			// contains every word.
			boolean flag = false;

			for (int i = 0; i < answerArray.length; i++) {
				flag = true;
				if (!verifyInfo.contains(answerArray[i])) {
					flag = false;
					break;
				}
			}
            if (!flag) {
				activity.handler.sendMessage(activity.handler
						.obtainMessage(0, "内容没包含【" + activity.sentenceInfo.getSentenceContent().trim() + "】哦！"));
			}else if(activity.verifyDialog.getVerifyInfo().replaceAll("[^0-9a-zA-Z\u4E00-\u9FA5]+", "").trim().equals(activity.sentenceInfo.getSentenceContent().replaceAll("[^0-9a-zA-Z\u4E00-\u9FA5]+", "").trim())){
				activity.handler.sendMessage(activity.handler
						.obtainMessage(0, "造句内容不正确哦！"));
				flag = false;
			}
			return flag;
		}

		activity.handler.sendMessage(activity.handler.obtainMessage(0,
				"请输入你的造句内容！"));
		return false;
	}
}
