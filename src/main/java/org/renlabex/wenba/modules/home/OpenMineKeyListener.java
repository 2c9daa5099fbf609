/*
 * On click, builds an intent from the home fragment's stored context and starts MineKeyActivity
 * through the fragment; the clicked view is not inspected.
 */
package org.renlabex.wenba.modules.home;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.mine.MineKeyActivity;

final class OpenMineKeyListener implements View.OnClickListener {
    final HomeFragment home;

    OpenMineKeyListener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        Intent help = new Intent(home.context, MineKeyActivity.class);
        home.startActivity(help);
    }
}
