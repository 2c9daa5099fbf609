package org.renlabex.wenba.modules.im;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import org.renlabex.wenba.entitys.TbkbReciteContent;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.cogradient.TextBookReciteContentActivity;

/**
 * 点击小组课本中的一课，打开该课的背诵页面（与同步背诵的课本目录相同）。
 */
final class TextbookItemClickListener extends SafeItemClickListener {
	final ChatActivity activity;

	TextbookItemClickListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		TbkbReciteContent item = (TbkbReciteContent) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, TextBookReciteContentActivity.class);
		intent.putExtra("textBookKnowledges", (Serializable) item.getTextBookKnowledgeList());
		intent.putExtra("position", position);
		intent.putExtra("textBookName", item.getName());
		intent.putExtra("semesterId", activity.group.getTextbookSemesterCode());
		activity.startActivity(intent);
	}
}
