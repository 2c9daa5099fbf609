/*
 * Handles the test screen's messages: 0 shows msg.obj as a toast, and 1 opens
 * RbjjReciteFinishActivity with the test's outcome and the "testFlag" mode. Returning false lets
 * the Handler's own handleMessage run too.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

import org.renlabex.wenba.util.DisplayUtils;

final class TestResultCallback implements Handler.Callback {
    final RbjjTestActivity activity;

    TestResultCallback(RbjjTestActivity activity) {
        this.activity = activity;
    }

    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                DisplayUtils.showCustomTextToast(this.activity.context, msg.obj.toString(), false);
                break;
            case 1:
                Intent intent = new Intent(this.activity.context, RbjjReciteFinishActivity.class);
                // The casts pick the Serializable overload of putExtra, so the missing and extra
                // character collections must be serializable or the cast throws.
                intent.putExtra("lessback", (Serializable) this.activity.missingChars);
                intent.putExtra("moreback", (Serializable) this.activity.extraChars);
                intent.putExtra("accuracyrate", this.activity.accuracyRate);
                intent.putExtra("reciteContent", this.activity.inputLog);
                intent.putExtra("showyuanContent", this.activity.tagLog);
                intent.putExtra("extracurricularKnowledge", this.activity.knowledge);
                intent.putExtra("position", this.activity.position);
                intent.putExtra("reciteOrtest", "testFlag");
                // Request code 0 sends the finish screen's result back to this test activity.
                this.activity.startActivityForResult(intent, 0);
                break;
        }
        return false;
    }
}
