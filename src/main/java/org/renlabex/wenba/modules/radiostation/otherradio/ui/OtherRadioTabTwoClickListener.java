/*
 * Selects the second tab. It switches that tab to a white background, resets the other two tabs,
 * empties radioList and reloads with radioType "2".
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

import org.renlabex.wenba.R;

final class OtherRadioTabTwoClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    OtherRadioTabTwoClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.tabFirst.setBackgroundResource(R.drawable.pop_tab_one);
        activity.tabThird.setBackgroundResource(R.drawable.pop_tab_two);
        activity.tabSecond.setBackgroundResource(R.color.white);
        // Clearing before the load drops entries of the previous type. The replacing load then
        // refills the list.
        activity.radioList.clear();
        // radioType is set before loadRadioList is called, so a load that reads it sees the new
        // type.
        activity.radioType = "2";
        activity.loadRadioList(false);
    }
}
