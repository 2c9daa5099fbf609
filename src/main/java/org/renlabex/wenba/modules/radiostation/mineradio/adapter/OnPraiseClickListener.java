/*
 * Callback the praise count text uses, given the row position and radio item.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

import org.renlabex.wenba.entitys.OtherRadioInfo;

public interface OnPraiseClickListener {

	void OnClick(int p, OtherRadioInfo info);
}
