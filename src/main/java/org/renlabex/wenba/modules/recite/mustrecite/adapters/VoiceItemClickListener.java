/*
 * Click handler for one voice row's container. It keeps the adapter, the bound VoiceInfo and its
 * position, and passes them to the adapter's listener as read at click time, so that listener must
 * already be set.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.view.View;

import org.renlabex.wenba.entitys.VoiceInfo;

/**
 * 音频列表项点击监听
 */
final class VoiceItemClickListener implements View.OnClickListener
{
	final VoiceInfoAdapter adapter;
	private final VoiceInfo voice;
	private final int position;
	
	VoiceItemClickListener(VoiceInfoAdapter voiceinfoadapter, VoiceInfo voice, int position)
	{
		adapter = voiceinfoadapter;
		this.voice = voice;
		this.position = position;
	}
	
	public final void onClick(View view)
	{
		adapter.listener.onPlayClick(voice, position);
	}
}
