/*
 * On click, opens PraiseDetailActivity by building an intent from the home fragment's stored
 * context and starting it through the fragment; the clicked view is not used.
 */
package org.renlabex.wenba.modules.home;

import android.content.Intent;
import android.view.View;

final class OpenPraiseDetailListener implements View.OnClickListener {
    final HomeFragment home;

    OpenPraiseDetailListener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    /**
     * 点击进入到好评详情界面
     */
    @Override
    public final void onClick(View v) {
        Intent help = new Intent(home.context, PraiseDetailActivity.class);
        home.startActivity(help);
    }
}
