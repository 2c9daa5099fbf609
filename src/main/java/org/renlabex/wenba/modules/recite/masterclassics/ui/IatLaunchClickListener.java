/*
 * Opens MasterClassicsIatActivity for the passage shown in MasterClassicsContentActivity. The
 * passage, its classification id and name and its list position go as extras, under the same keys
 * the list screen uses. The screen is started for a result with request code 0, so its result
 * comes back to the content activity.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.content.Intent;
import android.view.View;

final class IatLaunchClickListener implements View.OnClickListener {
    final MasterClassicsContentActivity activity;

    IatLaunchClickListener(MasterClassicsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,
                MasterClassicsIatActivity.class);
        intent.putExtra("masterClassicsInfo", activity.info);
        intent.putExtra("masterClassicsClassificationId",
                activity.classificationId);
        intent.putExtra("masterClassicsClassificationName",
                activity.classificationName);
        intent.putExtra("position", activity.position);
        activity.startActivityForResult(intent, 0);
    }
}
