/*
 * Adapter praise-click callback that passes the clicked entry and its list position on to the
 * activity's static praise routine.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.radiostation.otherradio.adapter.OnPraiseClickListener;

final class OtherRadioActionClickListener implements OnPraiseClickListener {
    final OtherRadioDetailActivity activity;
    
    OtherRadioActionClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void OnClick(int position, OtherRadioInfo otherInfo) {

        // praiseRadio is static, so the activity is passed to it explicitly.
        OtherRadioDetailActivity.praiseRadio(activity, otherInfo, position);
    }
}
