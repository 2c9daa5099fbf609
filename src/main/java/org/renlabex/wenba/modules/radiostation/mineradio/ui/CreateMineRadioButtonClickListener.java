/*
 * Sends a click on this view to the activity's handleBackPress, so the button does the same thing
 * as the back action.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.view.View;

final
class CreateMineRadioButtonClickListener implements View.OnClickListener {
    final CreateMineRadioActivity activity;

    CreateMineRadioButtonClickListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onClick(View view) {
        activity.handleBackPress();
    }

}
