package org.renlabex.wenba.modules.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.RemindInfo;

/**
 * 打开背诵明细
 */
final class MineReciteItemClickListener implements AdapterView.OnItemClickListener {
	final MineReciteActivity activity;

	MineReciteItemClickListener(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		RemindInfo remindInfo = (RemindInfo) parent.getItemAtPosition(position);
		Intent intent = new Intent(activity.context, MineReciteDetailActivity.class);
		intent.putExtra("remindInfo", remindInfo);
		activity.startActivity(intent);
	}
}
