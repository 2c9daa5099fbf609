/*
 * Opens DebateInfoDetailActivity for the tapped debate, passing the DebateInfo object and the row
 * position, which the detail screen returns in its result extras. Request code 0 is used; the
 * position comes from the three-argument callback of SafeItemClickListener.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

/**
 * 选择辩题项时的监听
 * 
 */
final class SupporterItemClickListener extends SafeItemClickListener {

	final MineDebateSupporterActivity activity;

	SupporterItemClickListener(MineDebateSupporterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		DebateInfo debateInfo = (DebateInfo) activity.adapter.getItem(position);// 获取辩论信息
		Intent mIntent = new Intent(activity.context, DebateInfoDetailActivity.class);
		mIntent.putExtra("debateInfo", debateInfo);
		mIntent.putExtra("position", position);
		activity.startActivityForResult(mIntent, 0);
	}
}
