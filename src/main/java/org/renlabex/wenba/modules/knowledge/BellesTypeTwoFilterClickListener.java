/*
 * Switches the belles-lettres list to type "2" by giving the middle tab the title-bar colour and
 * resetting the outer tabs. It then zeroes the offset, clears the items and reloads.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class BellesTypeTwoFilterClickListener implements View.OnClickListener {
    final BellesLettersFragment owner;

    BellesTypeTwoFilterClickListener(BellesLettersFragment lettersFragment) {
        owner = lettersFragment;
    }

    public final void onClick(View v) {
        owner.chineseTab.setBackgroundResource(R.drawable.tab_center_selected_bg);
        owner.bellesTab.setBackgroundResource(R.color.title_bar_background);
        owner.literaryTab.setBackgroundResource(R.drawable.tab_center_left_selected_bg);
        owner.type = "2";
        owner.offset = 0;
        owner.items.clear();
        owner.loadData(false);
    }
}
