/*
 * Opens MasterClassicsContentActivity for the tapped row of the classics list. It reads the row's
 * MasterClassicsInfo from the activity's adapter by position and sends it with the
 * classification's name and id, the row position and totalPages. The screen starts for a result
 * with request code 0.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ListItemClickListener extends SafeItemClickListener {
    final MasterClassicsInfoListActivity activity;

    ListItemClickListener(MasterClassicsInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position) {
        // The cast expects the adapter's items to be MasterClassicsInfo; the position sent here is
        // what the later screens return under position.
        MasterClassicsInfo masterClassicsInfo = (MasterClassicsInfo) activity.adapter.getItem(position);
        Intent intent = new Intent(activity.context,
                MasterClassicsContentActivity.class);
        intent.putExtra("masterClassicsInfo", masterClassicsInfo);
        intent.putExtra("masterClassicsClassificationName", activity.classification.getName());
        intent.putExtra("masterClassicsClassificationId", activity.classification.getId());
        intent.putExtra("position", position);
        intent.putExtra("total", activity.totalPages);
        activity.startActivityForResult(intent, 0);
    }
}
