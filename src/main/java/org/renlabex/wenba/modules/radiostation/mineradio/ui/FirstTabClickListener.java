/*
 * Switches the detail screen to level "1" radios. It stops playback, shows the first tab as
 * pressed and the other two as normal, then empties the list and fetches again from offset zero.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;
import org.renlabex.wenba.R;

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
                R.drawable.btn_banyuan_radio_xiao_pressed);
        this.activity.tabThree.setBackgroundResource(
                R.drawable.btn_banyuan_literary_english_normal);
        this.activity.tabTwo.setBackgroundResource(
                R.color.grey_cacaca);
        // The list is cleared and pageOffset reset before getOtherRadio(false), so the new level
        // starts with an empty list at page zero.
        this.activity.radioInfos.clear();
        this.activity.radioLevel = "1";
        this.activity.pageOffset = 0;
        this.activity.getOtherRadio(false);
    }

}
