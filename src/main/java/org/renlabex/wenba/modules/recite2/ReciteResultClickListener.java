/*
 * On click, opens ResultActivity with the retype extra set to "rbjj" and the current knowledge
 * item. It uses a plain startActivity, so no result comes back to this screen.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.cogradient.ResultActivity;

final class ReciteResultClickListener implements View.OnClickListener {
    final RbjjReciteContentActivity activity;

    ReciteResultClickListener(RbjjReciteContentActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(this.activity.context, ResultActivity.class);
        intent.putExtra("retype", "rbjj");
        intent.putExtra("extracurricularKnowledge", this.activity.knowledge);
        this.activity.startActivity(intent);
    }
}
