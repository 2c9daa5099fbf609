/*
 * Opens the recite-content screen for a tapped row of RemindTbkbView's list. The row's
 * TextBookKnowledge is wrapped in a one-item list and sent with the row position, title and
 * semester as intent extras. The screen is started for a result from the view's activity, with
 * request code 0.
 */
package org.renlabex.wenba.modules.remind.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.cogradient.TextBookReciteContentActivity;

final class RemindTbkbItemClickListener implements AdapterView.OnItemClickListener {
	
	final RemindTbkbView view;
	
	RemindTbkbItemClickListener(RemindTbkbView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		TextBookKnowledge tbk = (TextBookKnowledge) view.adapter.getItem(position);
		// The list holds only the tapped item, while position is the row index in the whole
		// adapter; e.g. tapping row 4 sends a one-item list together with position 4.
		List<TextBookKnowledge> list = new ArrayList<TextBookKnowledge>();
		list.add(tbk);
		Intent intent = new Intent(view.context, TextBookReciteContentActivity.class);
		// ArrayList is Serializable, so the cast holds; the TextBookKnowledge inside must also be
		// serializable for the extra to be written.
		intent.putExtra("textBookKnowledges", (Serializable) list);
		intent.putExtra("position", position);
		intent.putExtra("textBookName", tbk.getTitle());
		intent.putExtra("semesterId", tbk.getSemester());
		view.activity.startActivityForResult(intent, 0);
	}
	
}
