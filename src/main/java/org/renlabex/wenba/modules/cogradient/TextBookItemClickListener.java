/*
 * Item-click handler for the activity's textbook list: it reads the tapped TextBookUserReciteInfo
 * from the adapter and starts TextBookSectionActivity with its semester, textbook type and grade
 * ids, a display name and the whole record as extras.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.TextBookUserReciteInfo;

final class TextBookItemClickListener implements
		AdapterView.OnItemClickListener {
	final MineReciteTextBookActivity activity;

	TextBookItemClickListener(MineReciteTextBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		final TextBookUserReciteInfo record = (TextBookUserReciteInfo) activity.adapter
				.getItem(position);
		Intent intent = new Intent(activity.context,
				TextBookSectionActivity.class);
		intent.putExtra("semesterId", record.getSemesterId());
		intent.putExtra("textbookTypeId", record.getTextbookTypeId());
		intent.putExtra("gradeId", record.getGradeId());
		// The display name joins the textbook type name and semester name with no separator, the
		// same pair TextBookUserReciteAdapter shows as the book name.
		intent.putExtra("textBookName", record.getTextbookTypeName()
				+ record.getSemesterName());
		intent.putExtra("textBookUserReciteInfo", record);
		activity.context.startActivity(intent);
	}
}
