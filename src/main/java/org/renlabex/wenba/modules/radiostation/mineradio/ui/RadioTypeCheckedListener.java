/*
 * Maps the checked button of the radio type group to radioLevel "1", "2" or "3". It colours the
 * checked button white and the other two grey.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.widget.RadioGroup;
import org.renlabex.wenba.R;

// 电台类型
final class RadioTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final CreateMineRadioActivity activity;

    RadioTypeCheckedListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Ids are compared with each button's getId(), so an id that matches none of the three
        // leaves radioLevel and every colour unchanged.
        if (checkId == this.activity.firstRadio.getId()) {
            this.activity.radioLevel = "1";
            // Each branch sets all three colours, so the previous choice is cleared without
            // remembering which button it was.
            this.activity.firstRadio.setTextColor(this.activity.getResources().getColor(R.color.white));
            this.activity.secondRadio.setTextColor(this.activity.getResources().getColor(R.color.grey_727272));
            this.activity.thirdRadio.setTextColor(this.activity.getResources().getColor(R.color.grey_727272));
        } else if (checkId == this.activity.secondRadio.getId()) {
            // radioLevel is later sent by MineRadioUploadSuccessListener to
            // MineRadioDetailActivity as the "radioLevel" extra.
            this.activity.radioLevel = "2";
            this.activity.firstRadio.setTextColor(this.activity.getResources().getColor(R.color.grey_727272));
            this.activity.secondRadio.setTextColor(this.activity.getResources().getColor(R.color.white));
            this.activity.thirdRadio.setTextColor(this.activity.getResources().getColor(R.color.grey_727272));
        } else if (checkId == this.activity.thirdRadio.getId()) {
            this.activity.radioLevel = "3";
            this.activity.firstRadio.setTextColor(this.activity.getResources().getColor(R.color.grey_727272));
            this.activity.secondRadio.setTextColor(this.activity.getResources().getColor(R.color.grey_727272));
            this.activity.thirdRadio.setTextColor(this.activity.getResources().getColor(R.color.white));
        }

    }

}
