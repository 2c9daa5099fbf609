/*
 * Selects the first tab. It gives that tab its current-tab background, resets the other two tabs,
 * empties radioList and reloads with radioType "1".
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

import org.renlabex.wenba.R;

final class OtherRadioTabOneClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    OtherRadioTabOneClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.tabFirst.setBackgroundResource(R.drawable.pop_tab_current_one);
        activity.tabThird.setBackgroundResource(R.drawable.pop_tab_two);
        activity.tabSecond.setBackgroundResource(R.color.blue);
        // Clearing before the load drops entries of the previous type. The replacing load then
        // refills the list.
        activity.radioList.clear();
        // radioType is set before loadRadioList is called, so a load that reads it sees the new
        // type.
        activity.radioType = "1";
        activity.loadRadioList(false);
    }
}
