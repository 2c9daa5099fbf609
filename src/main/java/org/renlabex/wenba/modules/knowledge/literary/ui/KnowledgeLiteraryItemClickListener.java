/*
 * Records a visit for a tapped literary item, then opens its detail screen: it looks up a visit
 * row by current user, item id and type 1, inserts one only when none exists, and launches the
 * detail activity for a result.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeLiteraryInfo;
import org.renlabex.wenba.entitys.UserVisitInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class KnowledgeLiteraryItemClickListener extends SafeItemClickListener {
	final KnowledgeLiteraryActivity activity;

	KnowledgeLiteraryItemClickListener(KnowledgeLiteraryActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onItemClick(AdapterView<?> parent, View view, int position) {
    	KnowledgeLiteraryInfo knowledgeLiteraryInfo = (KnowledgeLiteraryInfo) activity.adapter.getItem(position);
    	// 记录用户访问
    	UserVisitInfo userVisitInfo = VisitDatabase.getInstance(
				activity.context).getUserVisitInfoInfo(
						activity.app.user.getId(), knowledgeLiteraryInfo.getId(), "1");
    	// Repeat taps find the existing row and add none, so each user and item pair is stored
    	// once.
    	if (userVisitInfo == null) {
			UserVisitInfo visitInfo = new UserVisitInfo();
			// Both ids must be decimal strings, as Integer.parseInt throws NumberFormatException
			// otherwise; the lookup's string type "1" and the int 1 below must stay in step.
			visitInfo.setUserid(Integer.parseInt(activity.app.user.getId()));
			visitInfo.setItemid(Integer.parseInt(knowledgeLiteraryInfo.getId()));
			visitInfo.setItemtype(1);
			VisitDatabase.getInstance(activity.context).insert(visitInfo);
		}
    	Intent intent = new Intent(activity.context, KnowledgeLiteraryDetailActivity.class);
		intent.putExtra("knowledgeLiteraryInfo", knowledgeLiteraryInfo);
		intent.putExtra("position", position);
		// Request code 0 routes the detail screen's result back to this list activity's
		// onActivityResult.
		activity.startActivityForResult(intent, 0);
    }
}
