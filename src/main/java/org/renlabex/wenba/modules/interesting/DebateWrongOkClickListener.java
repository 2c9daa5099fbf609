/*
 * Sets the debateWrongFragment preference to true, then asks the fragment to show its guide popup
 * anchored to the title bar. DebateWrongDismissListener sets the flag back to false when that
 * popup closes.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.SharedPreferences;
import android.view.View;

final class DebateWrongOkClickListener implements View.OnClickListener {
    final DebateWrongFragment fragment;

    DebateWrongOkClickListener(DebateWrongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = fragment.prefs.edit();
        editor.putBoolean("debateWrongFragment", true);
        editor.commit();
        fragment.showGuidePopup(fragment.titleNavBar);
    }

}
