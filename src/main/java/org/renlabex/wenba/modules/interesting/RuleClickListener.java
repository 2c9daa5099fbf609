/*
 * Click handler that tells RuleActivity to finish through its finishWithPosition method.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class RuleClickListener implements View.OnClickListener {

    final RuleActivity activity;

    RuleClickListener(RuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishWithPosition();
    }

}
