/*
 * Forwards a tap on a row's praise count to the adapter's praise listener, read at tap time, with
 * the row position and item captured at bind time.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

import android.view.View;

import org.renlabex.wenba.entitys.OtherRadioInfo;

final class PraiseClickListener implements View.OnClickListener {

	private final OtherRadioAdapter adapter;
	private final int position;
	private final OtherRadioInfo info;

	PraiseClickListener(OtherRadioAdapter adapter, int position, OtherRadioInfo info) {
		this.adapter = adapter;
		this.position = position;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		adapter.praiseListener.OnClick(position, info);
	}
}
