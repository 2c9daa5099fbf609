package org.renlabex.wenba.modules.base.recorder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.FloatingDialogWindow;
import org.renlabex.wenba.modules.base.recorder.press.HoldToTalkListener;
import org.renlabex.wenba.modules.base.recorder.press.RecordingControl;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 带录音功能的界面基类：按住说话录音，松开后回调录音完成，
 * 并提供录音机的播放结束、出错回调。
 */
public abstract class BaseRecordActivity extends BaseActivity implements
		AudioRecorder.OnStateChangedListener, RecordingControl {

	/** 本界面的录音机，以下几个名字指向同一个对象 */
	public final VoiceRecorder recorder = new VoiceRecorder();
	public final VoiceRecorder app = recorder;
	public final VoiceRecorder playerHolder = recorder;
	public final VoiceRecorder player = recorder;

	private FloatingDialogWindow recordDialog;
	private int lastState = AudioRecorder.IDLE_STATE;

	{
		recorder.setOnStateChangedListener(this);
	}

	/**
	 * 给按住说话的控件绑定录音，并创建录音时浮在界面上的提示框
	 */
	protected void customDialogView(TextView touchView) {
		View dialogLayout = LayoutInflater.from(this).inflate(R.layout.window_add_record, null);
		((VUMeter) dialogLayout.findViewById(R.id.vum)).setRecorder(recorder);
		recordDialog = new FloatingDialogWindow(this);
		recordDialog.setContentView(dialogLayout, dialogLayout);
		touchView.setOnTouchListener(new HoldToTalkListener(this, recordDialog, dialogLayout,
				touchView, recorder, this));
	}

	@Override
	public void startRecording() {
		recorder.startRecording(this);
	}

	/**
	 * 松手发送：停止录音后按子类所写的回调交出录音
	 */
	@Override
	public void stopRecording() {
		recorder.stop();
		if (recorder.getRecorderFile() == null) {
			return;
		}
		onRecordFinished((AudioRecorder) recorder);
		onRecordFinished(recorder);
		onRecordComplete(recorder);
		onRecordSaved(recorder);
	}

	/** 录音完成 */
	protected void onRecordFinished(AudioRecorder recorder) {
	}

	/** 录音完成 */
	protected void onRecordFinished(VoiceRecorder recorder) {
	}

	/** 录音完成 */
	protected void onRecordComplete(VoiceRecorder recorder) {
	}

	/** 录音完成 */
	protected void onRecordSaved(AudioRecorder recorder) {
	}

	/**
	 * 播放结束
	 */
	public void onCompletion() {
	}

	@Override
	public void onStateChanged(int state) {
		if (lastState == AudioRecorder.PLAYING_STATE && state == AudioRecorder.IDLE_STATE) {
			onCompletion();
		}
		lastState = state;
	}

	@Override
	public void onError(int error) {
		lastState = recorder.state();
		DisplayUtils.showCustomTextToast(context, error == AudioRecorder.STORAGE_ACCESS_ERROR
				? "无法访问存储卡" : "录音或播放出错");
	}

	@Override
	protected void onDestroy() {
		recorder.stop();
		if (recordDialog != null) {
			try {
				recordDialog.removeDialogText();
			} catch (RuntimeException e) {
				// 浮窗尚未加入
			}
		}
		super.onDestroy();
	}
}
