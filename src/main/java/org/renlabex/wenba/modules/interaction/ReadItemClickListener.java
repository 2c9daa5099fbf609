/*
 * Opens ReadInfoDetailActivity for the tapped row, passing the adapter's item and its position as
 * extras under request code 0, so onActivityResult can write answers back at the same index.
 */
package org.renlabex.wenba.modules.interaction;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.modules.interaction.readinfo.ui.ReadInfoDetailActivity;

/**
 * 轻阅读条目点击事件监听器
 *
 */
final class ReadItemClickListener
		implements AdapterView.OnItemClickListener {

	final ReadInfoListFragment fragment;

	ReadItemClickListener(ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ReadInfo readInfo = (ReadInfo) fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.context,ReadInfoDetailActivity.class);
		intent.putExtra("readInfo", readInfo);
		// The detail screen is expected to send this "position" extra back, since onActivityResult
		// uses it as the index into readInfos.
		intent.putExtra("position", position);
		fragment.startActivityForResult(intent, 0);
	}

}
