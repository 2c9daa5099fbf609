/*
 * Forwards a tap on the sentence list's title-bar back button to the host activity's tab switcher,
 * passing the view with id layout_rb_a from its tab container.
 */
package org.renlabex.wenba.modules.interaction;

import android.view.View;

import org.renlabex.wenba.R;

final class SentenceCancelClickListener implements View.OnClickListener {
    SentenceCancelClickListener(final SentenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.tabSwitcher.onClick(fragment.activity.tabContainer.findViewById(R.id.layout_rb_a));
    }

    final SentenceListFragment fragment;
}
