/*
 * Scores the blanks when the submit button is clicked. It rebuilds the answer and input texts from
 * every blank. If all blanks are filled, it compares them character by character to find missing
 * and extra characters and an accuracy rate, then submits to the server. Otherwise it shows a
 * toast through the activity's handler.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.protocol.weektest.WeekTestSubmit;

final class WeekTestSubmitClickListener implements View.OnClickListener {
    final WeekTestActivity activity;

    WeekTestSubmitClickListener(WeekTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The reset lets a second submit rebuild these strings instead of appending to the
        // previous attempt.
        activity.reciteContent = "";//重置背诵内容
        activity.testContent = "";//重置测验内容
        activity.blankInputs = "";//重置用户输入
        activity.blankAnswers = "";//重置标准答案
        boolean hasWords = true;
        for (int i = 0; i < activity.blankIndices.size(); i++) {
            // Looks up each blank by the ids 0, 1, 2... that WeekTestActivity assigned, searching
            // inside contentContainer.
            EditText tv = (EditText) activity.contentContainer.findViewById(activity.blankIndices.get(i));
            // One empty blank makes hasWords false, but the loop still goes on to build the
            // strings for every blank.
            hasWords &= !TextUtils.isEmpty(tv.getText().toString());//EditText不为空
            tv.requestFocus();
            //----------输入框内容------
            //------将用户输入的填写内容拼起来形成一个字符串---
            activity.blankInputs += tv.getText().toString();
            //--------原始的标准答案内容-----------
            //--将原始随机挖空的词语拼起来形成一个字符串---
            activity.blankAnswers += tv.getTag();
            // The text is numbered per blank, e.g. "1、春眠\n2、处处\n", and shown on the result page as
            // the standard answers.
            activity.testContent += (i + 1) + "、" + tv.getTag() + "\n";
            activity.reciteContent += (i + 1) + "、" + tv.getText().toString() + "\n";
        }
        if (hasWords) {//所有留空项都已填写
            activity.missingWords = new ArrayList<String>();
            activity.typedWords = new ArrayList<String>();
            activity.answerWords = new ArrayList<String>();
            activity.extraWords = new ArrayList<String>();
            String missingContent = activity.blankAnswers;//原始的标准答案内容
            String extraContent = activity.blankInputs;//用户输入
            //-----过滤出所有有效字----
            missingContent = missingContent.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
            extraContent = extraContent.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
            // Despite its name, this array holds the answer's characters, and its length oldlength
            // is the score's denominator.
            char[] extraArray = missingContent.toCharArray();//原始内容
            int oldlength = extraArray.length;
            //---将原文的所有留空字词加入两个集合中---
            for (char val : extraArray) {
                activity.missingWords.add(val + "");//少背漏写
                activity.answerWords.add(val + "");//多背
            }
            char[] newextraArray = extraContent.toCharArray();
            for (char val : newextraArray) {
                activity.typedWords.add(val + "");//背诵输入者
                activity.extraWords.add(val + "");
            }
            // Each typed character cancels one copy of it. Order is ignored, so answer "春眠" typed
            // as "眠春" scores 100, and a left-out repeat counts as missing.
            for (String word : activity.typedWords) {
                activity.missingWords.remove(word);//取标准答案均有而用户输入没有的元素，遗漏的字
            }
            System.out.println("少背：" + activity.missingWords);
            // removeAll drops every copy of any character found in the answer, so a repeat of an
            // answer character is never counted as extra. For example, answer "春眠" typed as "春春眠"
            // gives no extra character and scores 100.
            activity.extraWords.removeAll(activity.answerWords);//取用户输入均有而标准答案没有的元素，多写的字
            System.out.println("多背：" + activity.extraWords);
            //如果多背的字超出标准答案的字长，那么正确率就是负数
            activity.accuracyRate = (int) (((double) (oldlength - (activity.missingWords.size() + activity.extraWords.size())) / oldlength) * 100);
            System.out.println(activity.accuracyRate);
            //最终正确率
            if (activity.accuracyRate < 0) {
                activity.accuracyRate = 0;
            }
            // blankInputs can only be empty here when the test has no blanks, because hasWords
            // already requires text in each one.
            if (!TextUtils.isEmpty(activity.blankInputs)) {
                String recitetype = "";//背诵类型
                // testType "1" is sent as "5" and anything else as "4", the same codes the list
                // tabs use for out-of-book and textbook knowledge.
                if (activity.testType.equals("1")) {
                    recitetype = "5";
                } else {
                    recitetype = "4";
                }
                // Sends the user id, original text, type, rate as a string, typed blanks, and
                // begin and end times. Only success is handled, by WeekTestResponseListener, which
                // then opens the result page.
                RequestManager.getInstance().
                        asynGetResponse(new WeekTestSubmit(activity.app.user.getId(), activity.originalText, recitetype, new StringBuilder(String.valueOf(activity.accuracyRate)).toString(), activity.reciteContent, activity.beginTime, activity.endTime), new WeekTestResponseListener(activity));
            } else {
                activity.handler.sendMessage(activity.handler.obtainMessage(0, "您还有缺失内容没填写！"));
            }
        } else {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "您还有缺失内容没填写！"));//吐丝提示
        }
    }
}
