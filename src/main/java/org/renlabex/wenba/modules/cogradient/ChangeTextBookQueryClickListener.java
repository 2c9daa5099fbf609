/*
 * Checks the three-step selection before a textbook lookup. gradeId, termId and textbookId are
 * tested in that order, with "0" meaning not yet chosen, and the first missing one is reported as
 * handler message 0 carrying its prompt text.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class ChangeTextBookQueryClickListener implements View.OnClickListener {
    final ChangeTextBookActivity activity;

    ChangeTextBookQueryClickListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.gradeId.equals("0")) {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "你还没有选择课本类型"));
        } else if (activity.termId.equals("0")) {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "你还没有选择所属年级"));
        } else if (activity.textbookId.equals("0")) {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "你还没有选择所属学期"));
        } else {
            // Reached only when all three ids hold chosen values.
            activity.getTextbookInfo();
        }
    }
}
