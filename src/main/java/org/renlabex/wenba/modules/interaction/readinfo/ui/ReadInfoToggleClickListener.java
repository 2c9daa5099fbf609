/*
 * On click, runs the activity's answer check and submits only when it returns true. A failed check
 * sends nothing.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.view.View;

final class ReadInfoToggleClickListener implements View.OnClickListener {
    final ReadInfoDetailActivity activity;


    ReadInfoToggleClickListener(ReadInfoDetailActivity readinfodetailactivity) {
        super();
        activity = readinfodetailactivity;
    }


    @Override
    public void onClick(View v) {
        // 检查答案后提交
        if (ReadInfoDetailActivity.checkAnswers(activity)) {
            ReadInfoDetailActivity.submitAnswers(activity);
        }
    }

}
