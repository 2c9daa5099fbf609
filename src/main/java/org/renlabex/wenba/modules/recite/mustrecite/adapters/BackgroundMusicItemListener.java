/*
 * Implemented by an owner of BackgroundMusicAdapter to learn which music item and position was
 * clicked.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import org.renlabex.wenba.entitys.BackgroundMusic;

/**
 * 音乐列表项点击接口
 */
public interface BackgroundMusicItemListener
{
	public abstract void onItemClick(BackgroundMusic music, int position);
}
