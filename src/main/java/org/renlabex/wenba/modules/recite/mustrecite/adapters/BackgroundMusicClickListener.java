/*
 * Click handler for one background music row. It keeps the adapter, the bound item and its
 * position, and reads the adapter's listener only when clicked. A listener set after binding
 * therefore still receives clicks, and a click with no listener set is ignored.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.view.View;

import org.renlabex.wenba.entitys.BackgroundMusic;

/**
 * 背景音乐列表项点击监听
 */
final class BackgroundMusicClickListener implements View.OnClickListener
{
	final BackgroundMusicAdapter adapter;
	private final BackgroundMusic music;
	private final int position;
	
	BackgroundMusicClickListener(BackgroundMusicAdapter backgroundmusicadapter, BackgroundMusic music, int position)
	{
		adapter = backgroundmusicadapter;
		this.music = music;
		this.position = position;
	}
	
	public final void onClick(View view)
	{
		if (adapter.listener != null)
			adapter.listener.onItemClick(music, position);
	}
}
