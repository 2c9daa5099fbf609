/*
 * Carries out, on the handler's thread, the download steps chosen by message code: 1 toasts
 * msg.obj, 2 ends the transfer, 3 and 6 start single or looping playback of the path in msg.obj, 4
 * resets the animation, and 5 opens the buffering dialog. All state lives in the shared
 * downloader, which this handler and the stop timer tasks both read and write.
 */
package org.renlabex.wenba.util;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Timer;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.CustomProgressDialog;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DownloadHandler extends Handler {
	DownloadHandler(VoiceDownloader2 vd) {
		downloader = vd;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			ToastHelper.getHandlerToastUI(downloader.context, msg.obj.toString());
			break;

		case 2:
			// Clearing activeTransfer lets canStartDownload accept the next request; errors and
			// download-only saves both end here.
			downloader.activeTransfer = null;
			break;
			
		case 3:
			downloader.activeTransfer = null;
			
			String file = (String)msg.obj;
			
			// 启动播放
			downloader.player.startPlayback(file);
			
			// 获取播放时长
			downloader.playDuration = downloader.player.mediaPlayer.getDuration();
			// playDuration now holds the player's real length, replacing any duration the caller
			// passed, and it drives both the listener and the stop timer below.
			if(downloader.listener != null) {
				downloader.listener.onVoicePlayedAfter(downloader.playDuration);
			}
			
			// 控制播放结束后停止帧动画
			// 启动定时任务
			downloader.timer = new Timer();
			// Fires after playDuration ms. The executeDownload overloads cancel this timer
			// before a new request.
			downloader.timer.schedule(new SinglePlayStopTask(this), downloader.playDuration);			
			break;
			
		case 4:
			// 播放完毕停止帧动画
			if(downloader.animation != null) {
				downloader.animation.selectDrawable(0);
			}
			break;
			
		case 5:
			// 第一次回调时需要弹出对话框，后续的更新显示进度
			if(downloader.progressDialog == null) {
				downloader.progressDialog = new CustomProgressDialog(downloader.context, R.style.ShadowCustomDialog);
				downloader.progressDialog.setCancelable(false);
				downloader.progressDialog.setTitle(-1, "正在缓冲，请等待...");
				downloader.progressDialog.setVisibility(View.INVISIBLE);
				downloader.progressDialog.show();
			}
			break;
			
		case 6:// 背景音乐下载完成后开始播放的处理
			downloader.activeTransfer = null;
			
			// 启动播放
			String path = (String) msg.obj;
			downloader.player.startLoopPlayback(path);
			
			// 获取播放时长
			downloader.playDuration = downloader.player.mediaPlayer.getDuration();
			// The listener gets the duration together with the music stream's maximum and current
			// volume, and only when an AudioManager was supplied.
			if(downloader.audioManager != null) {
				// 获取系统最大音量
				int value1 = downloader.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				
				// 获取系统当前音量
				int value2 = downloader.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				if(downloader.listener != null) {
					downloader.listener.onVoicePlayedAfterBackgroundMusic(downloader.playDuration, value1, value2);
				}
			}
			
			// 控制播放结束后停止帧动画
			// 启动定时任务
			downloader.timer = new Timer();
			downloader.timer.schedule(new LoopPlayStopTask(this), downloader.playDuration);	
			break;
			
		default:
			break;
		}				
	}

	final VoiceDownloader2 downloader;
}
