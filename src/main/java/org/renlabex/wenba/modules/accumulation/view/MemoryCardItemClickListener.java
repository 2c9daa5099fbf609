/*
 * Opens MemoryCardDetailActivity for the tapped card, passing the card and its list position as
 * extras.
 */
package org.renlabex.wenba.modules.accumulation.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.accumulation.MemoryCardDetailActivity;

final class MemoryCardItemClickListener implements AdapterView.OnItemClickListener {
	final MemoryCardView card;

	MemoryCardItemClickListener(MemoryCardView card) {
		this.card = card;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MemoryCardInfo memoryCardInfo = (MemoryCardInfo) card.adapter
				.getItem(position);

		Intent intent = new Intent(card.context,
				MemoryCardDetailActivity.class);

		intent.putExtra("memoryCardInfo", memoryCardInfo);
		intent.putExtra("position", position);
		// Request code 0 is the one MemoryCardView.onActivityResult handles, where the returned
		// "position" extra picks which entry of cards to update.
		card.host.startActivityForResult(intent, 0);
	}
}
