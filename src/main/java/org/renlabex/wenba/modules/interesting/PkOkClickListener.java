/*
 * Rules button handler: it sets the pkFragment preference to true, the value showTipPopup needs to
 * show anything, and then reopens the guide popup over the title bar.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.SharedPreferences;
import android.view.View;

final class PkOkClickListener implements View.OnClickListener {

    final PkFragment fragment;

    PkOkClickListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putBoolean("pkFragment", true);
        editor.commit();
        fragment.showTipPopup(fragment.titleBar);
    }
}
