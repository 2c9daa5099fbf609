package org.renlabex.wenba.modules.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.accumulation.MemoryCardDetailActivity;

/**
 * 打开记忆卡片详情
 */
final class MineMemoryCardItemClickListener implements AdapterView.OnItemClickListener {
	final MineMemoryCardView view;

	MineMemoryCardItemClickListener(MineMemoryCardView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		MemoryCardInfo memoryCardInfo = (MemoryCardInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent(view.context, MemoryCardDetailActivity.class);
		intent.putExtra("memoryCardInfo", memoryCardInfo);
		intent.putExtra("position", view.cards.indexOf(memoryCardInfo));
		view.activity.startActivityForResult(intent, 0);
	}
}
