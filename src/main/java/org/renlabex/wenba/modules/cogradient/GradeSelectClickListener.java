package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class GradeSelectClickListener implements View.OnClickListener {
    final ChangeTextBookActivity activity;

    GradeSelectClickListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Level "2" is offered only after termId has been set by a level "1" choice.
        if (activity.termId.equals("0")) {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "请先选择所属年级"));
        } else {
            activity.levelType = "2";
            ChangeTextBookActivity.requestClassifications(activity);
        }
    }
}
