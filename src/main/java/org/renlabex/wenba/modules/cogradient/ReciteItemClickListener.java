/*
 * Keeps the lesson list and the swipe view in step when a list row is tapped.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;
import android.widget.AdapterView;

final class ReciteItemClickListener implements AdapterView.OnItemClickListener {
    final TextBookReciteContentActivity activity;

    ReciteItemClickListener(TextBookReciteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                                  long id) {
        // Tapping the row that is already selected does nothing. For a new row, the position is
        // stored first so that updateSelectState and the scroll both work from it.
        if (activity.currentPosition != position) {
            activity.currentPosition = position;
            activity.updateSelectState(position);
            activity.viewFlow.moveSmoothScroll(position);
        }
    }
}
