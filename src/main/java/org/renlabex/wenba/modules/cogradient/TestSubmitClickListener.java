/*
 * Submits the test only when collectAnswers reports that every answer is filled in; otherwise
 * handler message 0 tells the user that content is missing.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class TestSubmitClickListener implements View.OnClickListener {
    final TextBookTestActivity activity;

    TestSubmitClickListener(TextBookTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (TextBookTestActivity.collectAnswers(activity)) {
            TextBookTestActivity.submitAnswers(activity);
        } else {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "您还有缺失内容没填写！"));
        }
    }
}
