/*
 * Dismisses ChineseCharactersFragment's tip popup, which triggers ChineseTipDismissListener so the
 * tip is marked as seen.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

final class ChineseTipCloseClickListener2 implements View.OnClickListener {
    final ChineseCharactersFragment owner;

    ChineseTipCloseClickListener2(ChineseCharactersFragment charactersFragment) {
        owner = charactersFragment;
    }

    public final void onClick(View v) {
        owner.tipPopup.dismiss();
    }
}
