/*
 * Opens CommentListActivity when a radio's comment control is tapped, passing the radio under
 * "otherRadioInfo" and flag 2.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.content.Intent;

import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.accumulation.CommentListActivity;
import org.renlabex.wenba.modules.radiostation.mineradio.adapter.OnCommentClickListener;

final
class MineRadioCommentClickListener implements OnCommentClickListener {
    final MineRadioDetailActivity activity;

    MineRadioCommentClickListener(MineRadioDetailActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void OnCommentClick(int radioId, OtherRadioInfo radioInfo) {
        Intent intent = new Intent(this.activity.context,
                CommentListActivity.class);
        // Only radioInfo is passed and radioId is dropped. This putExtra overload needs
        // OtherRadioInfo to be Serializable or Parcelable.
        intent.putExtra("otherRadioInfo", radioInfo);
        intent.putExtra("flag", 2);
        this.activity.startActivity(intent);
    }

}
