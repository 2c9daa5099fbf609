/*
 * Opens CommentListActivity for a clicked radio entry and passes that entry and a flag value as
 * intent extras.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.content.Intent;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.accumulation.CommentListActivity;
import org.renlabex.wenba.modules.radiostation.otherradio.adapter.OnCommentClickListener;

final class OtherRadioCommentClickListener implements OnCommentClickListener{
    final OtherRadioDetailActivity activity;
    
    OtherRadioCommentClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void OnCommentClick(int position,
            OtherRadioInfo otherRadioInfo) {
        Intent intent = new Intent(activity.context,
                CommentListActivity.class);
        // putExtra with an object only compiles for Parcelable or Serializable types, so
        // OtherRadioInfo must be one of them.
        intent.putExtra("otherRadioInfo", otherRadioInfo);
        // The integer 2 is sent under the key "flag". The receiving screen must read the same
        // keys.
        intent.putExtra("flag", 2);
        activity.startActivity(intent);

    }
}
