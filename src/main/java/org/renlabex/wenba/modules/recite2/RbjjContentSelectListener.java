package org.renlabex.wenba.modules.recite2;

import android.view.View;
import android.widget.AdapterView;

final class RbjjContentSelectListener implements AdapterView.OnItemClickListener {
    final RbjjContentActivity activity;

    RbjjContentSelectListener(RbjjContentActivity activity) {
        this.activity = activity;
    }

    /**
     * Tapping the item that is already selected does nothing. Only a new position updates the
     * selection and schedules the reload.
     */
    public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        if (this.activity.selectedIndex != position) {
            this.activity.selectedIndex = position;
            this.activity.updateSelectState(this.activity.selectedIndex);
            RbjjContentActivity.scheduleDelayedTask(this.activity);
        }
    }
}
