package org.renlabex.wenba.modules.mine.view;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ReadCardInfo;

/**
 * 编辑自己的阅读卡片
 */
final class MineReadCardItemClickListener implements AdapterView.OnItemClickListener {
	final MineReadCardView view;

	MineReadCardItemClickListener(MineReadCardView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		ReadCardInfo readCardInfo = (ReadCardInfo) parent.getItemAtPosition(position);
		view.updReadCard(readCardInfo, view.cards.indexOf(readCardInfo));
	}
}
