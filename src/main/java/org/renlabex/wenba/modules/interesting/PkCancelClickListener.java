/*
 * Cancel button handler for the PK screen that switches tabs by passing the layout_rb_a view to
 * the main activity's tab switcher, as a tap on that tab would.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

import org.renlabex.wenba.R;

final class PkCancelClickListener implements View.OnClickListener {
    final PkFragment fragment;

    PkCancelClickListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.activity.tabSwitcher
                .onClick(fragment.activity.tabContainer
                        .findViewById(R.id.layout_rb_a));
    }

}
