/*
 * Opens the second selection level. With no textbook type chosen (gradeId "0") it shows a prompt
 * through handler message 0; otherwise it sets levelType to "1" and requests that level's
 * classifications.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class SemesterSelectClickListener implements View.OnClickListener {
    final ChangeTextBookActivity activity;

    SemesterSelectClickListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.gradeId.equals("0")) {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "请先选择课本类型"));
        } else {
            activity.levelType = "1";
            ChangeTextBookActivity.requestClassifications(activity);
        }
    }
}
