/*
 * Tapping this home-screen entry acts as if the main activity's tab view with id layout_rb_p had
 * been tapped, by passing that view to its tab switcher; the clicked view is ignored.
 */
package org.renlabex.wenba.modules.home;

import android.view.View;

import org.renlabex.wenba.R;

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
        // 陷阱辞辩（识别：快速判断字词对错）
        home.mainActivity.tabSwitcher.onClick(home.mainActivity.tabContainer.findViewById(R.id.layout_rb_p));
    }
}
