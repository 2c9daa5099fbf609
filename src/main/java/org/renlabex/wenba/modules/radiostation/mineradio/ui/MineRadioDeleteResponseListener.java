package org.renlabex.wenba.modules.radiostation.mineradio.ui;

/**
 * Handles a successful delete. The toast is shown first. Removing the deleted radio's row
 * is then posted to the main thread, because this callback is handed a RequestThread.
 */
final class MineRadioDeleteResponseListener implements org.seldenor.framework.cookie.ResponseListener {

    MineRadioDeleteResponseListener(MineRadioDetailActivity activity, org.renlabex.wenba.entitys.OtherRadioInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void onResponse(org.seldenor.framework.response.Response response, org.seldenor.framework.response.ApiRequest request, org.seldenor.framework.cookie.RequestThread thread) {
        org.renlabex.wenba.modules.base.toast.ToastHelper.getHandlerToastUI(activity.context, "删除成功");
        org.renlabex.wenba.modules.base.thread.MainThreadPoster.getHandlerPostUI(new RemoveRadioTask(this, info));
    }

    final MineRadioDetailActivity activity;
    private final org.renlabex.wenba.entitys.OtherRadioInfo info;
}
