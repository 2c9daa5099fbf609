/*
 * Opens OtherRadioDetailActivity for a tapped user radio entry. It passes the list's
 * classification and the entry itself as extras.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.UserRadioInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class UserRadioItemClickListener extends SafeItemClickListener {
    final UserRadioDetailActivity activity;
    
    UserRadioItemClickListener(UserRadioDetailActivity activity){
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent,
            View view, int position) {
        // The cast assumes that every adapter item is a UserRadioInfo.
        UserRadioInfo info = (UserRadioInfo) activity.adapter
                .getItem(position);
        Intent intent = new Intent(activity.context,
                OtherRadioDetailActivity.class);
        // The keys "otherRadioClassification" and "userRadioInfo" must match what the detail
        // screen reads.
        intent.putExtra("otherRadioClassification",
                activity.classification);
        intent.putExtra("userRadioInfo", info);
        activity.startActivity(intent);
    }
}
