package org.renlabex.wenba.modules.radiostation.mineradio.ui;

/**
 * 我的电台删除成功
 */
final class RemoveRadioTask implements Runnable {
    final MineRadioDeleteResponseListener owner;
    private final int index;

    RemoveRadioTask(MineRadioDeleteResponseListener owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        // remove shifts later items, so index must still point at the deleted radio.
        owner.activity.radioInfos.remove(index);
        owner.activity.uiHandler.sendEmptyMessage(1);
    }
}
