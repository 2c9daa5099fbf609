/*
 * On click, opens RankDetailActivity by building an intent from the home fragment's context and
 * starting it through the fragment; it behaves the same as OpenRankDetailListener.
 */
package org.renlabex.wenba.modules.home;

import android.content.Intent;
import android.view.View;

final class OpenRankDetailAltListener implements View.OnClickListener {
    final HomeFragment home;

    OpenRankDetailAltListener(HomeFragment homeFragment) {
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
