/*
 * On click, opens PiazzaInfoActivity by building an intent from the home fragment's stored context
 * and starting it through the fragment, so it runs only while that fragment is attached.
 */
package org.renlabex.wenba.modules.home;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.piazza.ui.PiazzaInfoActivity;

final class OpenPiazzaListener implements View.OnClickListener {
    final HomeFragment home;

    OpenPiazzaListener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    /**
     * 点击进入到广场详情界面
     */
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(home.context, PiazzaInfoActivity.class);
        home.startActivity(intent);
    }
}
