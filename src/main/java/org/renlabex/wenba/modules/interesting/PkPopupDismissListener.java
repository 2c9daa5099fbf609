/*
 * Runs whenever the guide popup closes, by button or outside tap, and stores false under
 * pkFragment so showTipPopup stops showing the guide.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class PkPopupDismissListener implements PopupWindow.OnDismissListener {
    final PkFragment fragment;

    PkPopupDismissListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putBoolean("pkFragment", false);
        editor.commit();
    }

}
