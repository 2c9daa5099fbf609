/*
 * Opens WritInfoDetailActivity for the tapped row, passing the adapter's WritInfo and its position
 * as extras. It uses request code 0, so the fragment's onActivityResult receives the result.
 */
package org.renlabex.wenba.modules.interaction;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.modules.interaction.writinfo.ui.WritInfoDetailActivity;

/**
 * 轻作文条目点击事件
 *
 */
final class WritItemClickListener
		implements AdapterView.OnItemClickListener {

	final WritFragment fragment;

	WritItemClickListener(WritFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		WritInfo writInfo = (WritInfo) fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.context,WritInfoDetailActivity.class);
		intent.putExtra("writInfo", writInfo);
		intent.putExtra("position", position);
		fragment.startActivityForResult(intent, 0);
	}

}
