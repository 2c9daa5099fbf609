package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class ChineseTitleCancelClickListener implements View.OnClickListener {
    final ChineseCharactersFragment owner;

    ChineseTitleCancelClickListener(ChineseCharactersFragment charactersFragment) {
        owner = charactersFragment;
    }

    /**
     * Forwards to the activity's tab switcher as if the home tab had been
     * clicked.
     */
    public final void onClick(View v) {
        owner.activity.tabSwitcher.onClick(owner.activity.tabContainer
                .findViewById(R.id.layout_rb_a));
    }
}
