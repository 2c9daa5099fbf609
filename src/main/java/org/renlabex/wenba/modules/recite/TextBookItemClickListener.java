/*
 * Opens TextBookSectionActivity for the tapped textbook entry. It reads the entry from the adapter
 * by the clicked position and passes its ids, a display name and the entry itself as extras.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.cogradient.TextBookSectionActivity;

final class TextBookItemClickListener implements AdapterView.OnItemClickListener {
    final TextBookReciteFragment fragment;

    TextBookItemClickListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextBookUserReciteInfo info = (TextBookUserReciteInfo) this.fragment.adapter.getItem(position);

        Intent intent = new Intent(this.fragment.context, TextBookSectionActivity.class);

        intent.putExtra("semesterId", info.getSemesterId());
        intent.putExtra("textbookTypeId", info.getTextbookTypeId());
        intent.putExtra("gradeId", info.getGradeId());
        // The name is the type name followed directly by the semester name with no separator, so
        // "Math" and "Vol1" give "MathVol1".
        intent.putExtra("textBookName",
                info.getTextbookTypeName() + info.getSemesterName());
        intent.putExtra("textBookUserReciteInfo", info);

        // The activity is started through the context, not the fragment, so no result returns to
        // the fragment.
        this.fragment.context.startActivity(intent);
    }
}
