/*
 * Callback the comment text uses, given the row position and its radio item.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

import org.renlabex.wenba.entitys.OtherRadioInfo;

public interface OnCommentClickListener {

	void OnCommentClick(int p, OtherRadioInfo info);
}
