/*
 * On click, opens MoreReadAnswerActivity and passes the detail activity's current readInfo as an
 * intent extra under the key "readInfo".
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.content.Intent;
import android.view.View;

final class OpenMoreReadAnswerListener implements View.OnClickListener {
    final ReadInfoDetailActivity activity;


    OpenMoreReadAnswerListener(ReadInfoDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MoreReadAnswerActivity.class);
        intent.putExtra("readInfo", activity.readInfo);
        activity.startActivity(intent);
    }

}
