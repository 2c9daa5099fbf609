/*
 * Keeps TextBookReciteContentActivity in step when the swipe view changes page. The scroll state,
 * current lesson, position, page counter, title and score are all updated from the new position.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.view.viewflow.OnSwitchListener;

final class ReciteViewSwitchListener implements OnSwitchListener {

    final TextBookReciteContentActivity activity;

    ReciteViewSwitchListener(TextBookReciteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwitched(View view, int position, int oldPosition) { // 界面切换时
        activity.updateScrollState(position);
        activity.currentKnowledge = (TextBookKnowledge) activity.contentAdapter
                .getItem(position);
        activity.currentPosition = position;
        // The counter is one-based, so position 2 with lessonCount 12 shows "3/12"; its button
        // gets a listener that does nothing.
        activity.titleBar.setOkButton(
                (activity.currentPosition + 1) + "/"
                        + activity.lessonCount, -1,
                new NoOpOkClickListener(this));
        activity.updateTitleAndScore();
    }
}
