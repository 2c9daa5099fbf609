package org.renlabex.wenba.util;

/**
 * 播放监听器
 */
public interface PlaybackListener {
	/**
	 * 播放后处理
	 */
	void onVoicePlayedAfter(long duration);
	
	/**
	 * 带背景音乐播放后处理
	 */
	void onVoicePlayedAfterBackgroundMusic(long duration, int value1, int value2);
}
