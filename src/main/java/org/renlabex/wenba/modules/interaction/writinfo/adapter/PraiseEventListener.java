/*
 * Callback receiving the tapped answer and its row position.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import org.renlabex.wenba.entitys.WritInfoAnswer;

public interface PraiseEventListener {
	public abstract void OnClick(WritInfoAnswer answer, int position);
}
