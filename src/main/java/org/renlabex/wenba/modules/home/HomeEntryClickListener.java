package org.renlabex.wenba.modules.home;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * Forwards the click to the main activity's tab switcher with the quickQuestion view, so it
 * behaves as if that tab was tapped.
 */
final class HomeEntryClickListener implements View.OnClickListener {
    final HomeFragment home;

    HomeEntryClickListener(HomeFragment homeFragment) {
        home = homeFragment;
    }

    /**
     * 模拟点击主界面对应的功能入口
     */
    @Override
    public final void onClick(View v) {
        home.mainActivity.tabSwitcher.onClick(home.mainActivity.tabContainer.findViewById(R.id.quickQuestion));
    }
}
