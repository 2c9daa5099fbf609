/*
 * Switches the literary list to type "3" by giving the third tab the title-bar colour and
 * resetting the other two tabs. It then empties the items, sets the offset back to 0 and requests
 * a fresh first load.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class BellesTypeThreeClickListener implements View.OnClickListener {
    final LiteraryFragment owner;

    BellesTypeThreeClickListener(LiteraryFragment liteFragment) {
        owner = liteFragment;
    }

    public final void onClick(View v) {
        owner.firstTab.setBackgroundResource(R.drawable.tab_center_selected_bg);
        owner.secondTab.setBackgroundResource(R.drawable.tab_center_left_selected_bg);
        owner.thirdTab.setBackgroundResource(R.color.title_bar_background);
        owner.items.clear();
        owner.type = "3";
        owner.offset = 0;
        owner.loadData(false);
    }
}
