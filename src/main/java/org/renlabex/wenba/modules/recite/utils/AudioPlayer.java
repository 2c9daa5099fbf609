package org.renlabex.wenba.modules.recite.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 播放录音或网络朗读的播放器，播放时每秒更新进度条和时间
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

	/** 当前的播放器，停止后为 null */
	public MediaPlayer player;
	/** 当前播放位置，毫秒 */
	public int position;

	private final SeekBar seekBar;
	private final TextView timeText;
	private ReciteStateListener callback;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable progressTask = new Runnable() {
		@Override
		public void run() {
			updateProgress();
			handler.postDelayed(this, 1000);
		}
	};

	public AudioPlayer(SeekBar seekBar, TextView timeText) {
		this.seekBar = seekBar;
		this.timeText = timeText;
	}

	public void setMyPlayerCallback(ReciteStateListener callback) {
		this.callback = callback;
	}

	/**
	 * 从头播放一个文件或网址，准备完成后开始
	 */
	public void playUrl(String url) {
		stop();
		MediaPlayer mp = new MediaPlayer();
		player = mp;
		try {
			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mp.setDataSource(url);
			mp.setOnPreparedListener(this);
			mp.setOnCompletionListener(this);
			mp.prepareAsync();
		} catch (Exception e) {
			e.printStackTrace();
			stop();
		}
	}

	/** 继续播放 */
	public void play() {
		if (player != null) {
			player.start();
			handler.post(progressTask);
		}
	}

	/** 暂停 */
	public void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
		handler.removeCallbacks(progressTask);
	}

	/** 停止并释放播放器 */
	public void stop() {
		handler.removeCallbacks(progressTask);
		if (player != null) {
			try {
				player.stop();
			} catch (IllegalStateException e) {
				// 尚未准备好
			}
			player.release();
		}
		player = null;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
		handler.post(progressTask);
		if (callback != null) {
			callback.onPrepared();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		handler.removeCallbacks(progressTask);
		position = 0;
		if (callback != null) {
			callback.onCompletion();
		}
	}

	private void updateProgress() {
		if (player == null) {
			return;
		}
		int duration = player.getDuration();
		position = player.getCurrentPosition();
		if (duration > 0 && seekBar != null) {
			seekBar.setProgress((int) ((long) seekBar.getMax() * position / duration));
		}
		if (timeText != null) {
			timeText.setText(TimeFormatter.convertMilliSecondToMinute2(position));
		}
	}
}
