package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

// 分段选择器点击事件
final class FirstTabClickListener implements View.OnClickListener {
    final MineRadioDetailActivity activity;

    FirstTabClickListener(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onClick(View view) {
        this.activity.stopPlaying();
        this.activity.tabOne.setBackgroundResource(
                2130837586);
        this.activity.tabThree.setBackgroundResource(
                2130837581);
        this.activity.tabTwo.setBackgroundResource(
                2131296329);
        this.activity.radioInfos.clear();
        this.activity.radioLevel = "1";
        // Paging restarts at 0 for the new level, and each successful page advances it by 10.
        this.activity.pageOffset = 0;
        this.activity.getOtherRadio(false);
    }

}
