package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

// 分段选择器点击事件
final class ThirdTabClickListener implements View.OnClickListener {
    final MineRadioDetailActivity activity;

    ThirdTabClickListener(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onClick(View view) {
        this.activity.stopPlaying();
        this.activity.tabOne.setBackgroundResource(
                2130837579);
        this.activity.tabThree.setBackgroundResource(
                2130837585);
        this.activity.tabTwo.setBackgroundResource(
                2131296329);
        this.activity.radioInfos.clear();
        this.activity.radioLevel = "3";
        // Paging restarts at 0 for the new level, and each successful page advances it by 10.
        this.activity.pageOffset = 0;
        this.activity.getOtherRadio(false);
    }

}
