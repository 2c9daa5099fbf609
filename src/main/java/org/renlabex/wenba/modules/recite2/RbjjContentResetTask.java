/*
 * When the timer fires, clears both the shown list and the loaded list, then reloads from the
 * first page with loadData(false).
 */
package org.renlabex.wenba.modules.recite2;

import java.util.TimerTask;

final class RbjjContentResetTask extends TimerTask {
    final RbjjContentActivity activity;

    RbjjContentResetTask(RbjjContentActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.infos.clear();
        this.activity.reciteList.clear();
        this.activity.loadData(false);
    }
}
