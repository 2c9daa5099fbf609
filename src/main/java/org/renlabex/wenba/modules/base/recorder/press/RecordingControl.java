package org.renlabex.wenba.modules.base.recorder.press;

/**
 * 录音操作回调，如录音开始，结束
 *
 */
public interface RecordingControl {

	/**
	 * 触摸开始回调
	 */
	void startRecording();

	/**
	 * 触摸结束回调
	 */
	void stopRecording();

}
