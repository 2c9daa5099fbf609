/*
 * Opens TextBookRadioDetailActivity for a tapped grade entry, passing the selected textbook's id
 * and name from the activity together with the tapped entry's name and id as intent extras.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.TextBookRadioClassification;

final class SubClassificationItemClickListener implements AdapterView.OnItemClickListener {
    final TextBookRadioActivity activity;

    SubClassificationItemClickListener(TextBookRadioActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextBookRadioClassification childItem = (TextBookRadioClassification) activity.subAdapter.getItem(position);

        Intent intent = new Intent(activity.context, TextBookRadioDetailActivity.class);
        // The detail activity reads these four keys back in onCreate; typeId and typeName are
        // whatever message 1 or the last textbook tap stored.
        intent.putExtra("textbookTypeId", activity.typeId);
        intent.putExtra("textbookTypeName", activity.typeName);
        intent.putExtra("textbookGradeName", childItem.getName());
        intent.putExtra("textbookGradeId", childItem.getId());
        activity.startActivity(intent);
    }
}
