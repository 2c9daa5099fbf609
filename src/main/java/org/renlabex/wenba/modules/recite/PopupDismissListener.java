/*
 * Records that the textbook tip was seen by writing false under "tbkbFragment" in the
 * "order_message" preferences; onResume checks this flag before building the tip. Any dismissal
 * counts, whether from the OK text or an outside touch.
 */
package org.renlabex.wenba.modules.recite;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final TextBookReciteFragment fragment;

    PopupDismissListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        SharedPreferences.Editor editor = this.fragment.preferences.edit();
        editor.putBoolean("tbkbFragment", false);
        editor.commit();
    }
}
