/*
 * Scores the typed answer against the level content, character by character, and submits it.
 * Content characters the answer does not match count as missing, and answer characters found
 * nowhere in the content count as extra. Each missing or extra character lowers the score relative
 * to the content length.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.challenge.breakthrough.BreakThroughSubmitRequest;

final class SubmitClickListener implements View.OnClickListener {
    final BreakthroughContentActivity activity;

    SubmitClickListener(BreakthroughContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.missingChars = new ArrayList<String>();
        activity.userChars = new ArrayList<String>();
        activity.contentChars = new ArrayList<String>();
        activity.extraChars = new ArrayList<String>();

        activity.userContent = activity.answerInput.getText().toString();
        String originalContent = activity.breakThroughInfo.getContent();
        String cleanContent = originalContent.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+","");
        String cleanUserContent = activity.userContent.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+","");
        int contentLength = cleanContent.toCharArray().length;
        for (char contentChar : cleanContent.toCharArray()) {
            activity.missingChars.add(String.valueOf(contentChar));
            activity.contentChars.add(String.valueOf(contentChar));
        }
        for (char userContentChar : cleanUserContent.toCharArray()) {
            activity.userChars.add(String.valueOf(userContentChar));
            activity.extraChars.add(String.valueOf(userContentChar));
        }
        // Each answered character cancels one copy in the missing list. Content with two copies of
        // a character and an answer with one leaves one missing.
        for (String userChar : activity.userChars) {
            activity.missingChars.remove(userChar);
        }
        // removeAll drops every copy of any character that appears in the content, so repeating a
        // content character never counts as extra.
        activity.extraChars.removeAll(activity.contentChars);
        // 准确率：原文字数减去缺字和多字后所占的百分比
        activity.accuracyRate = (int)(((double)(contentLength - (activity.missingChars.size() + activity.extraChars.size())) / (double)contentLength) * 100);
        // With content 5 characters long, 5 missing and 10 extra give -200, which is clamped to 0.
        // Empty content divides by zero in double, and the result ends as 0 after the cast and the
        // clamp.
        if (activity.accuracyRate < 0) activity.accuracyRate = 0;
        // The check uses the raw text, so an answer made only of punctuation is still sent,
        // scoring 0.
        if (!TextUtils.isEmpty(activity.userContent)) {
            RequestManager.getInstance().asynGetResponse(new BreakThroughSubmitRequest(activity.app.user.getId(), activity.breakThroughInfo.getId(), String.valueOf(activity.accuracyRate), activity.userContent), new TrophyResponseListener(activity));
        } else {
            ToastHelper.getHandlerToastUI(activity.context, "您还没有背诵！");
        }

    }
}
