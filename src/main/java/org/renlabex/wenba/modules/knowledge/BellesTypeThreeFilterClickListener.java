/*
 * Switches the belles-lettres list to type "3" and draws the literary tab as selected. It then
 * sets the offset back to 0, clears the items and reloads, in the same steps as the type-one
 * listener.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class BellesTypeThreeFilterClickListener implements View.OnClickListener {
    final BellesLettersFragment owner;

    BellesTypeThreeFilterClickListener(BellesLettersFragment lettersFragment) {
        owner = lettersFragment;
    }

    public final void onClick(View v) {
        owner.chineseTab.setBackgroundResource(R.drawable.tab_center_selected_bg);
        owner.bellesTab.setBackgroundResource(R.color.tab_normal_bg);
        owner.literaryTab.setBackgroundResource(R.drawable.tab_selected_bg);
        owner.type = "3";
        owner.offset = 0;
        owner.items.clear();
        owner.loadData(false);
    }
}
