/*
 * Opens TextBookReciteContentActivity for a tapped section, passing the item's knowledge list, the
 * tapped position, the section name and the activity's semesterId as extras.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import org.renlabex.wenba.entitys.TbkbReciteContent;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class SectionItemClickListener extends SafeItemClickListener {
    final TextBookSectionActivity activity;

    SectionItemClickListener(TextBookSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position) {
        TbkbReciteContent item = (TbkbReciteContent) activity.sectionAdapter.getItem(position);
        Intent intent = new Intent(activity.context,
                TextBookReciteContentActivity.class);
        // The cast selects the Serializable overload of putExtra, so the returned list object must
        // be Serializable at run time.
        intent.putExtra("textBookKnowledges", (Serializable) item.getTextBookKnowledgeList());
        // position is the index of the tapped row within sectionAdapter.
        intent.putExtra("position", position);
        intent.putExtra("textBookName", item.getName());
        intent.putExtra("semesterId", activity.semesterId);
        activity.startActivity(intent);
    }
}
