/*
 * On click, submits the test only when isAllFilled returns true; otherwise it sends message 0 so
 * the handler shows a reminder toast.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class TestSubmitListener implements View.OnClickListener {
    final RbjjTestActivity activity;

    TestSubmitListener(RbjjTestActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View arg0) {
        if (RbjjTestActivity.isAllFilled(this.activity)) {
            RbjjTestActivity.submitTest(this.activity);
        } else {
            this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0, "您还有缺失内容没填写！"));
        }
    }
}
