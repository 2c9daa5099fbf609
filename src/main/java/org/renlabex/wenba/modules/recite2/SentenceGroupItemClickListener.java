/*
 * Opens the recite content screen for the tapped sentence group. It passes the knowledge item
 * along with the parent WenbaInfo's name and id, the tapped position and the activity's
 * totalPages.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class SentenceGroupItemClickListener extends SafeItemClickListener {
    final SentenceGroupListActivity activity;

    SentenceGroupItemClickListener(SentenceGroupListActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> arg0, View arg1, int position) {
        ExtracurricularKnowledge extracurricularKnowledge = (ExtracurricularKnowledge) this.activity.adapter
                .getItem(position);
        Intent intent = new Intent(this.activity.context, RbjjReciteContentActivity.class);
        intent.putExtra("extracurricularKnowledge", extracurricularKnowledge);
        intent.putExtra("wenbaname", this.activity.wenbaInfo.getWenbaName());
        intent.putExtra("wenbaid", this.activity.wenbaInfo.getId());
        // position indexes the adapter, so it matches the item's place in the loaded list.
        intent.putExtra("position", position);
        intent.putExtra("total", this.activity.totalPages);
        // Request code 0 routes the content screen's result back to this list activity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, 0);
    }
}
