/*
 * When the belles-lettres tip popup is dismissed, this stores false under the key
 * "chineseCharactersFragment" in the owning fragment's preferences.
 */
package org.renlabex.wenba.modules.knowledge;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class BellesTipDismissListener implements PopupWindow.OnDismissListener {
    final BellesLettersFragment owner;

    BellesTipDismissListener(BellesLettersFragment lettersFragment) {
        owner = lettersFragment;
    }

    public final void onDismiss() {
        SharedPreferences.Editor editor = owner.preferences.edit();
        editor.putBoolean("chineseCharactersFragment", false);
        // commit() writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        editor.commit();
    }
}
