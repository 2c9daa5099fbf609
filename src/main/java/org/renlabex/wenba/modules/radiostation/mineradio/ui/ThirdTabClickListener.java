/*
 * Switches the detail screen to level "3" radios. It stops playback, shows the third tab as
 * pressed and the others as normal, then empties the list and fetches from offset zero.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;
import org.renlabex.wenba.R;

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
                R.drawable.btn_banyuan_literary_chinese_normal);
        this.activity.tabThree.setBackgroundResource(
                R.drawable.btn_banyuan_radio_gao_pressed);
        this.activity.tabTwo.setBackgroundResource(
                R.color.grey_cacaca);
        // The list is cleared and pageOffset reset before getOtherRadio(false), so the new level
        // starts with an empty list at page zero.
        this.activity.radioInfos.clear();
        this.activity.radioLevel = "3";
        this.activity.pageOffset = 0;
        this.activity.getOtherRadio(false);
    }

}
