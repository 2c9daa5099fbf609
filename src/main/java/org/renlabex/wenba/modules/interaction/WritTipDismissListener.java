/*
 * Runs whenever the writing tip popup closes and stores false under "writFragment", so that
 * toggleTipPopup no longer shows the tip.
 */
package org.renlabex.wenba.modules.interaction;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class WritTipDismissListener implements PopupWindow.OnDismissListener {
    WritTipDismissListener(final WritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        SharedPreferences.Editor editor = fragment.preferences.edit();
        editor.putBoolean("writFragment", false);
        // commit writes synchronously; its result is ignored.
        editor.commit();
    }

    final WritFragment fragment;
}
