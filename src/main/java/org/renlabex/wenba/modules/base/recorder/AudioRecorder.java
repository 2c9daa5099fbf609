package org.renlabex.wenba.modules.base.recorder;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音机：把麦克风录成 amr 文件，并能播放录音或网络下载的语音。
 * 状态改变和出错时通知 OnStateChangedListener。
 */
public class AudioRecorder implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	public static final int IDLE_STATE = 0;
	public static final int RECORDING_STATE = 1;
	public static final int PLAYING_STATE = 2;

	public static final int NO_ERROR = 0;
	public static final int STORAGE_ACCESS_ERROR = 1;
	public static final int INTERNAL_ERROR = 2;

	/** 录音机状态与错误的回调 */
	public interface OnStateChangedListener {
		void onStateChanged(int state);

		void onError(int error);
	}

	/** 正在播放的播放器，没有播放时为 null，播放出错时是一个空闲的播放器 */
	public MediaPlayer mediaPlayer;

	private MediaRecorder mediaRecorder;
	private OnStateChangedListener stateChangedListener;
	private int state = IDLE_STATE;
	private long sampleStart;
	/** 录音时长，单位秒 */
	private int sampleLength;
	private File sampleFile;

	public void setOnStateChangedListener(OnStateChangedListener listener) {
		this.stateChangedListener = listener;
	}

	public int state() {
		return state;
	}

	public int sampleLength() {
		return sampleLength;
	}

	public void setSampleLength(int sampleLength) {
		this.sampleLength = sampleLength;
	}

	/**
	 * 最近一次录音文件的路径，没有录音时为 null
	 */
	public String getRecorderFile() {
		return sampleFile == null ? null : sampleFile.getAbsolutePath();
	}

	/**
	 * 录音以来的最大振幅，供音量表显示
	 */
	public int getMaxAmplitude() {
		if (state != RECORDING_STATE || mediaRecorder == null) {
			return 0;
		}
		try {
			return mediaRecorder.getMaxAmplitude();
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/**
	 * 开始录音，文件放在应用的外部文件目录（没有时用内部目录）
	 */
	public void startRecording(Context context) {
		stop();
		File dir = context.getExternalFilesDir(null);
		if (dir == null) {
			dir = context.getFilesDir();
		}
		try {
			sampleFile = File.createTempFile("recording", ".amr", dir);
		} catch (IOException e) {
			sampleFile = null;
			setError(STORAGE_ACCESS_ERROR);
			return;
		}
		mediaRecorder = new MediaRecorder();
		try {
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mediaRecorder.setOutputFile(sampleFile.getAbsolutePath());
			mediaRecorder.prepare();
			mediaRecorder.start();
		} catch (Exception e) {
			mediaRecorder.reset();
			mediaRecorder.release();
			mediaRecorder = null;
			sampleFile.delete();
			sampleFile = null;
			setError(INTERNAL_ERROR);
			return;
		}
		sampleStart = System.currentTimeMillis();
		setState(RECORDING_STATE);
	}

	public void stopRecording() {
		if (mediaRecorder == null) {
			return;
		}
		try {
			mediaRecorder.stop();
		} catch (RuntimeException e) {
			// 录音太短时 stop 会抛出异常，文件仍然保留
		}
		mediaRecorder.release();
		mediaRecorder = null;
		sampleLength = (int) ((System.currentTimeMillis() - sampleStart) / 1000);
		setState(IDLE_STATE);
	}

	/**
	 * 播放一个文件或网址，播放一次
	 */
	public void startPlayback(String path) {
		play(path, false);
	}

	/**
	 * 循环播放一个文件或网址
	 */
	public void startLoopPlayback(String path) {
		play(path, true);
	}

	private void play(String path, boolean looping) {
		stop();
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(path);
			mediaPlayer.setLooping(looping);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			mediaPlayer.release();
			mediaPlayer = new MediaPlayer(); // 调用方拿到一个空闲的播放器，不是 null
			setError(INTERNAL_ERROR);
			return;
		}
		setState(PLAYING_STATE);
	}

	public void stopPlayback() {
		if (mediaPlayer != null) {
			try {
				mediaPlayer.stop();
			} catch (IllegalStateException e) {
				// 已被调用方停止
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
		// 调用方可能已自行释放播放器
		if (state == PLAYING_STATE) {
			setState(IDLE_STATE);
		}
	}

	/**
	 * 停止录音和播放
	 */
	public void stop() {
		stopRecording();
		stopPlayback();
	}

	/**
	 * 停止并删除当前录音
	 */
	public void delete() {
		stop();
		if (sampleFile != null) {
			sampleFile.delete();
		}
		sampleFile = null;
		sampleLength = 0;
	}

	/**
	 * 停止并删除给定路径的录音文件
	 */
	public void deleteFile(String path) {
		stop();
		if (path != null) {
			new File(path).delete();
		}
		if (sampleFile != null && sampleFile.getAbsolutePath().equals(path)) {
			sampleFile = null;
		}
		sampleLength = 0;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		stop();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		stop();
		setError(INTERNAL_ERROR);
		return true;
	}

	private void setState(int state) {
		if (state == this.state) {
			return;
		}
		this.state = state;
		if (stateChangedListener != null) {
			stateChangedListener.onStateChanged(state);
		}
	}

	private void setError(int error) {
		if (stateChangedListener != null) {
			stateChangedListener.onError(error);
		}
	}
}
