/*
 * Opens CreateMineRadioActivity from the detail screen with an empty intent; this listener does
 * not finish the detail activity.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.content.Intent;
import android.view.View;

// 创建电台点击事件
final class OpenCreateMineRadioClickListener implements View.OnClickListener {
    final MineRadioDetailActivity activity;

    OpenCreateMineRadioClickListener(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context,
                CreateMineRadioActivity.class);
        this.activity.startActivity(intent);
    }

}
