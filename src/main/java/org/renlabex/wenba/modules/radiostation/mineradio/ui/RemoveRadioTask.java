/*
 * Removes one entry from the detail screen's radioInfos by equals rather than by position, then
 * sends message 1 to refresh; if the entry is already gone, nothing changes.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.entitys.OtherRadioInfo;

/**
 * 我的电台删除成功
 */
final class RemoveRadioTask implements Runnable {
    final MineRadioDeleteResponseListener owner;
    private final OtherRadioInfo info;

    RemoveRadioTask(MineRadioDeleteResponseListener owner, OtherRadioInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        owner.activity.radioInfos.remove(info);
        owner.activity.uiHandler.sendEmptyMessage(1);
    }
}
