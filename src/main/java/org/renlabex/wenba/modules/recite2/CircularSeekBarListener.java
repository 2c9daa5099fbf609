package org.renlabex.wenba.modules.recite2;

/**
 * 圆形进度条的进度变化回调；fromUser 为 true 表示由触摸引起
 */
public interface CircularSeekBarListener {
	void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser);
}
