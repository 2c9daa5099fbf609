/*
 * Implemented by an owner of VoiceInfoAdapter to learn which voice and position was clicked for
 * playback.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import org.renlabex.wenba.entitys.VoiceInfo;

/**
 * 配音列表点击监听接口
 */
public interface VoicePlayListener
{
	public abstract void onPlayClick(VoiceInfo voice, int position);
}
