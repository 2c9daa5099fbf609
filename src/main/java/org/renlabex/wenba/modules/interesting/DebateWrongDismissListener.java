/*
 * Runs when the guide popup closes and stores false under the debateWrongFragment preference key.
 * DebateWrongOkClickListener sets the same key back to true before it reopens the guide.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class DebateWrongDismissListener implements PopupWindow.OnDismissListener {
    final DebateWrongFragment fragment;

    DebateWrongDismissListener(DebateWrongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putBoolean("debateWrongFragment", false);
        // commit writes synchronously, so the flag is saved before the dismiss callback returns.
        editor.commit();
    }

}
