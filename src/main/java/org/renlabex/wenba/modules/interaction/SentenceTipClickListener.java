/*
 * Closes the sentence tip popup when its button is tapped, which in turn runs
 * SentenceTipDismissListener.
 */
package org.renlabex.wenba.modules.interaction;

import android.view.View;

final class SentenceTipClickListener implements View.OnClickListener {
    SentenceTipClickListener(final SentenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.tipPopup.dismiss();
    }

    final SentenceListFragment fragment;
}
