/*
 * Switches the belles-lettres list to type "1" and highlights the first tab while resetting the
 * other two backgrounds. It then sets the offset back to 0, empties the items and starts a fresh
 * load.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

import org.renlabex.wenba.R;

final class BellesTypeOneClickListener implements View.OnClickListener {
    final BellesLettersFragment owner;

    BellesTypeOneClickListener(BellesLettersFragment lettersFragment) {
        owner = lettersFragment;
    }

    public final void onClick(View v) {
        owner.chineseTab.setBackgroundResource(R.drawable.tab_left_selected_bg);
        owner.bellesTab.setBackgroundResource(R.color.tab_normal_bg);
        owner.literaryTab.setBackgroundResource(R.drawable.tab_center_left_selected_bg);
        owner.type = "1";
        owner.offset = 0;
        owner.items.clear();
        owner.loadData(false);
    }
}
