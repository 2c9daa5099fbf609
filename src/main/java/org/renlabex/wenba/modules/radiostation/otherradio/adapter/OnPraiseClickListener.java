/*
 * Receives a row's position and radio when its praise count is tapped.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.adapter;

import org.renlabex.wenba.entitys.OtherRadioInfo;

public interface OnPraiseClickListener {
	void OnClick(int position, OtherRadioInfo info);
}
