/*
 * Opens RankListActivity for the textbook shown in TextBookSectionActivity, passing its semesterId
 * and textBookName, with reciteType fixed at "2".
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;

final class RankListClickListener implements View.OnClickListener {
    final TextBookSectionActivity activity;

    RankListClickListener(TextBookSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent(activity.context, RankListActivity.class);
        it.putExtra("semesterId", activity.semesterId);
        it.putExtra("textBookName", activity.textBookName);
        it.putExtra("reciteType", "2");
        activity.startActivity(it);
    }
}
