package org.renlabex.wenba.modules.recite.utils;

/**
 * AudioPlayer 的播放状态回调
 */
public interface ReciteStateListener {

	/** 准备完成，开始播放 */
	void onPrepared();

	/** 播放结束 */
	void onCompletion();
}
