/*
 * Opens the tapped article's detail page and, on the first open, stores a visit record so
 * CultureAdapter shows that row as read.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeChineseCulture;
import org.renlabex.wenba.entitys.UserVisitInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ItemClickListener extends SafeItemClickListener {
	final ChineseCultureActivity activity;

	ItemClickListener(ChineseCultureActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		KnowledgeChineseCulture culture = (KnowledgeChineseCulture)activity.adapter.getItem(position);
		VisitDatabase dbHelper = VisitDatabase.getInstance(activity.context);
		// An existing record for this user, article and type "2" means the article was already
		// read, so a second tap inserts no duplicate.
		UserVisitInfo visitInfo = dbHelper.getUserVisitInfoInfo(activity.application5.user.getId(), culture.getId(), "2");
		// 添加阅读记录
		if (visitInfo == null) {
			UserVisitInfo userVisitInfo = new UserVisitInfo();
			// Both ids are stored as ints; an id that is not a decimal number makes parseInt throw
			// NumberFormatException, and the detail page is then not opened.
			userVisitInfo.setUserid(Integer
					.parseInt(activity.application5.user.getId()));
			userVisitInfo.setItemid(Integer
					.parseInt(culture.getId()));
			// Integer form of the "2" used when the record is looked up here and in
			// CultureAdapter.
			userVisitInfo.setItemtype(2);
			dbHelper.insert(userVisitInfo);
		}
		// Request code 0 and the position extra are what onActivityResult and the detail page's
		// closeWithResult rely on to trigger the list redraw.
		activity.startActivityForResult(
				new Intent(activity.context, KnowledgeChineseCultureDetailActivity.class).putExtra(
						"knowledgeChineseCulture", culture).putExtra(
						"position", position), 0);
	}

}
