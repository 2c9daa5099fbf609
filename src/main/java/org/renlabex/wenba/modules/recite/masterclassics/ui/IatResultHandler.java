/*
 * Message callback for the dictation screen that switches on msg.what. Code 0 shows msg.obj's text
 * as a toast, 1 opens ReciteFinishActivity with the scoring results, and 2 starts the activity's
 * countdown timer; other codes do nothing. It returns false in every case, so a Handler built with
 * it still runs its own handleMessage too.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class IatResultHandler implements Handler.Callback {
    final MasterClassicsIatActivity activity;

    IatResultHandler(MasterClassicsIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                // msg.obj must be non-null for code 0, since toString is called on it.
                ToastHelper.getHandlerToastUI(activity.context,
                        msg.obj.toString());
            }
            break;
            case 1: {
                Intent intent = new Intent(activity.context,
                        ReciteFinishActivity.class);
                // missingWords goes under lessback and inputWords under moreback, the keys
                // ReciteFinishActivity reads; both are cast to Serializable and must be non-null,
                // because the finish screen calls size() on them.
                intent.putExtra("lessback",
                        (Serializable) activity.missingWords);
                intent.putExtra("moreback",
                        (Serializable) activity.inputWords);
                intent.putExtra("accuracyrate", activity.accuracy);
                intent.putExtra("reciteContent", activity.recognizedText);
                intent.putExtra("masterClassicsInfo", activity.info);
                intent.putExtra("position", activity.position);
                activity.startActivityForResult(intent, 0);
            }
            break;
            case 2: {
                activity.timer.start();
            }
            break;
        }
        return false;
    }
}
