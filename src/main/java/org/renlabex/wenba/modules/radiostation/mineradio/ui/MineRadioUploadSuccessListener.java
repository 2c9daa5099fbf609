/*
 * Runs when a radio upload succeeds. It sends message 0 with a success text and opens
 * MineRadioDetailActivity with the level chosen on this screen. It then finishes the create screen
 * so back does not return to it.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.content.Intent;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;

final
class MineRadioUploadSuccessListener implements ResponseListener {
    final CreateMineRadioActivity activity;

    MineRadioUploadSuccessListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread thread) {
        this.activity.uiHandler
                .sendMessage(this.activity.uiHandler.obtainMessage(
                        0,
                        "上传成功，审核通过将获得100分！"));
        Intent intent = new Intent(this.activity.context,
                MineRadioDetailActivity.class);
        // radioLevel holds "1", "2" or "3" once RadioTypeCheckedListener has seen a type checked.
        intent.putExtra("radioLevel", this.activity.radioLevel);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

}
