/*
 * Opens CreateMineRadioActivity with a plain intent that carries no extras. The detail activity is
 * not finished, so it stays below the new screen.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.radiostation.mineradio.ui.CreateMineRadioActivity;

final class TabFourthClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    TabFourthClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.context,
                CreateMineRadioActivity.class);
        activity.startActivity(intent);
    }
}
