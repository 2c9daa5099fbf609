package org.renlabex.wenba.modules.home;

import android.view.View;

import org.renlabex.wenba.R;

final class HomeSecondEntryClickListener implements View.OnClickListener {
    final HomeFragment home;

    HomeSecondEntryClickListener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    /**
     * 模拟点击主界面对应的功能入口
     */
    @Override
    public final void onClick(View v) {
        // Same forwarding as HomeEntryClickListener, but it hands the tab switcher the testPass
        // view instead.
        home.mainActivity.tabSwitcher.onClick(home.mainActivity.tabContainer.findViewById(R.id.testPass));
    }
}
