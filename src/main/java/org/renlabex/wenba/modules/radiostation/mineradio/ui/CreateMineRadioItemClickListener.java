/*
 * Handles taps in the radio class list by storing the tapped position as selectedClassIndex and
 * redrawing the selection.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

// 电台分类
final
class CreateMineRadioItemClickListener extends SafeItemClickListener {
    final CreateMineRadioActivity activity;

    CreateMineRadioItemClickListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position) {
        // Stored so that MineRadioListUpdateRunnable, which reapplies selectedClassIndex after
        // reloading classificationList, keeps this choice.
        this.activity.selectedClassIndex = position;
        this.activity.updateSelectState(position);
    }

}
