/*
 * List-item handler for radio entries. It fetches the tapped entry from the adapter, marks it
 * selected through selectRadio, queues message 3 on the activity's handler, and then starts
 * playback through playRadio. The three-argument onItemClick is the hook that
 * SafeItemClickListener declares.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class OtherRadioItemClickListener extends SafeItemClickListener {
    final OtherRadioDetailActivity activity;
    
    OtherRadioItemClickListener(OtherRadioDetailActivity activity){
        super();
        this.activity = activity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent,
            View view, int position) {
        // The cast assumes that every adapter item is an OtherRadioInfo. position is the adapter
        // index.
        OtherRadioInfo otherRadioInfo = (OtherRadioInfo) activity.adapter
                .getItem(position);
        OtherRadioDetailActivity.selectRadio(activity, otherRadioInfo, position);
        // The message is only queued here. The handler processes it on its own looper, not inline
        // before playRadio.
        activity.handler.sendEmptyMessage(3);
        OtherRadioDetailActivity.playRadio(activity, otherRadioInfo);
    }
}
