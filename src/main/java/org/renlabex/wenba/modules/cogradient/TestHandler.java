/*
 * Handles TextBookTestActivity messages. Message 0 shows msg.obj as a custom toast, and message 1
 * opens TbkbReciteFinishActivity with the test outcome.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

import org.renlabex.wenba.util.DisplayUtils;

final class TestHandler implements Handler.Callback {
    final TextBookTestActivity activity;

    TestHandler(TextBookTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {

            case 0:
                DisplayUtils.showCustomTextToast(activity.context,
                        msg.obj.toString(), false);
                break;
            case 1:
                // The result screen receives missingChars, typedChars, score as the accuracy rate,
                // the user's text, the answer key text, the lesson with its position and lockFlag,
                // and reciteOrtest set to "testFlag".
                Intent intent = new Intent(activity.context, TbkbReciteFinishActivity.class);
                intent.putExtra("lessback", (Serializable) activity.missingChars);
                intent.putExtra("moreback", (Serializable) activity.typedChars);
                intent.putExtra("accuracyrate", activity.score);
                intent.putExtra("reciteContent", activity.userAnswerText);
                intent.putExtra("showyuanContent", activity.answerKeyText);
                intent.putExtra("textBookKnowledge", activity.knowledge);
                intent.putExtra("position", activity.position);
                intent.putExtra("lockFlag", activity.lockFlag);
                intent.putExtra("reciteOrtest", "testFlag");
                // Request code 0 lets the test activity receive the finish screen's result.
                activity.startActivityForResult(intent, 0);
                break;

            default:
                break;
        }

        return false;
    }
}
