/*
 * Switches the literary list to type "2" by drawing the second tab as selected and resetting the
 * others. It then clears the items, zeroes the offset and starts a fresh load.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class BellesTypeTwoClickListener implements View.OnClickListener {
    final LiteraryFragment owner;

    BellesTypeTwoClickListener(LiteraryFragment liteFragment) {
        owner = liteFragment;
    }

    public final void onClick(View v) {
        owner.firstTab.setBackgroundResource(R.drawable.tab_center_selected_bg);
        owner.secondTab.setBackgroundResource(R.drawable.tab_selected_bg);
        owner.thirdTab.setBackgroundResource(R.color.tab_normal_bg);
        owner.items.clear();
        owner.type = "2";
        owner.offset = 0;
        owner.loadData(false);
    }
}
