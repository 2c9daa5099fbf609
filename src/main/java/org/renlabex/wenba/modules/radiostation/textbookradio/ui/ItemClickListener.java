/*
 * Turns a tap on a list row into a detail request. The row position picks the TextBookRadioDetail
 * from the activity's adapter, and the activity's static requestDetail then fetches it.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ItemClickListener extends SafeItemClickListener {

	final TextBookRadioDetailActivity activity;

	ItemClickListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		super();
		activity = textBookRadioDetailActivity;
	}

	public final void onItemClick(AdapterView<?> adapterview, View view, int i) {
		TextBookRadioDetail textbookradiodetail = (TextBookRadioDetail) activity.detailAdapter
				.getItem(i);
		TextBookRadioDetailActivity.requestDetail(activity, textbookradiodetail);
	}
}
