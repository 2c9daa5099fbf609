/*
 * Opens RankListActivity for the current WenbaInfo, passing its id under "semesterId", its name
 * under "textBookName" and a fixed "1" as reciteType.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.cogradient.RankListActivity;

final class SentenceGroupRankClickListener implements View.OnClickListener {
    final SentenceGroupListActivity activity;

    SentenceGroupRankClickListener(SentenceGroupListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View arg0) {
        Intent intent = new Intent(this.activity.context, RankListActivity.class);
        intent.putExtra("semesterId", this.activity.wenbaInfo.getId());
        intent.putExtra("textBookName", this.activity.wenbaInfo.getWenbaName());
        intent.putExtra("reciteType", "1");
        this.activity.startActivity(intent);
    }
}
