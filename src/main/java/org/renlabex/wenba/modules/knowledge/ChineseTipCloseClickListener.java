/*
 * Dismisses BellesLettersFragment's tip popup when its close control is tapped, which also runs
 * any dismiss listener set on that popup.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

final class ChineseTipCloseClickListener implements View.OnClickListener {
    final BellesLettersFragment owner;

    ChineseTipCloseClickListener(BellesLettersFragment lettersFragment) {
        owner = lettersFragment;
    }

    public final void onClick(View v) {
        owner.popup.dismiss();
    }
}
