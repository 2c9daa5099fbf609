/*
 * On click, opens RankDetailActivity from the home fragment, building the intent with the
 * fragment's stored context; the clicked view plays no part.
 */
package org.renlabex.wenba.modules.home;

import android.content.Intent;
import android.view.View;

final class OpenRankDetailListener implements View.OnClickListener {
    final HomeFragment home;

    OpenRankDetailListener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    /**
     * 点击进入到排行榜详情界面
     */
    @Override
    public final void onClick(View v) {
        Intent help = new Intent(home.context, RankDetailActivity.class);
        home.startActivity(help);
    }
}
