/*
 * Callback for praise taps, given the tapped answer and its list position.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

import org.renlabex.wenba.entitys.ReadInfoAnswer;

public interface OnPraiseClickListener {
	public abstract void OnClick(ReadInfoAnswer answer, int position);

}
