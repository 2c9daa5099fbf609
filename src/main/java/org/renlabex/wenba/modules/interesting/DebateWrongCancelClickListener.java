/*
 * Cancel button handler that leaves this screen by passing the layout_rb_a view from the main
 * activity's tab container to its tab switcher, as a tap on that tab would.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

import org.renlabex.wenba.R;

final class DebateWrongCancelClickListener implements View.OnClickListener {
    final DebateWrongFragment fragment;

    DebateWrongCancelClickListener(DebateWrongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.mainActivity.tabSwitcher
                .onClick(fragment.mainActivity.tabContainer
                        .findViewById(R.id.layout_rb_a));
    }

}
