/*
 * Runs whenever the sentence tip popup closes and stores false under "sentenceFragment", so that
 * toggleTipPopup skips the tip from then on.
 */
package org.renlabex.wenba.modules.interaction;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class SentenceTipDismissListener implements PopupWindow.OnDismissListener {
    SentenceTipDismissListener(final SentenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        SharedPreferences.Editor editor = fragment.preferences.edit();
        editor.putBoolean("sentenceFragment", false);
        // commit writes synchronously; its boolean result is ignored.
        editor.commit();
    }

    final SentenceListFragment fragment;
}
