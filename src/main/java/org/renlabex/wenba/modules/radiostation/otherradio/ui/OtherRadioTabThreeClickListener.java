/*
 * Selects the third tab. It gives that tab the pop_bar_pk background, resets the other two tabs,
 * empties radioList and reloads with radioType "3".
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

import org.renlabex.wenba.R;

final class OtherRadioTabThreeClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    OtherRadioTabThreeClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.tabFirst.setBackgroundResource(R.drawable.pop_tab_one);
        activity.tabThird.setBackgroundResource(R.drawable.pop_bar_pk);
        activity.tabSecond.setBackgroundResource(R.color.blue);
        // Clearing before the load drops entries of the previous type. The replacing load then
        // refills the list.
        activity.radioList.clear();
        // radioType is set before loadRadioList is called, so a load that reads it sees the new
        // type.
        activity.radioType = "3";
        activity.loadRadioList(false);
    }
}
