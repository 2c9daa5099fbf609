/*
 * When the tip popup closes, this writes false under "chineseCharactersFragment" in the
 * "order_message" preferences, so later onCreateView calls skip building the tip.
 */
package org.renlabex.wenba.modules.knowledge;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class ChineseTipDismissListener implements PopupWindow.OnDismissListener {
    final ChineseCharactersFragment owner;

    ChineseTipDismissListener(ChineseCharactersFragment charactersFragment) {
        owner = charactersFragment;
    }

    public final void onDismiss() {
        SharedPreferences.Editor editor = owner.orderPrefs.edit();
        editor.putBoolean("chineseCharactersFragment", false);
        // commit() is synchronous, so the flag is on disk before the listener returns; its success
        // result is not checked.
        editor.commit();
    }
}
