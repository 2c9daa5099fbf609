/*
 * Implements press-and-hold voice recording. A long click vibrates, stamps the press time and
 * dispatches a synthetic `ACTION_MOVE`, which makes `onTouch` show the dialog, call
 * `control.startRecording` and start a `CountdownThread`. While the finger is down, sliding up
 * past the threshold deletes the recording and marks it as not to be sent. On release, a hold of
 * 2000 ms or less shows a "too short" hint and cancels after a 100 ms timer; a longer hold cancels
 * at once. The package fields `recording`, `elapsedSeconds`, `handler` and the views are shared
 * with `CountdownThread`, `RecordMessageHandler` and `CancelRecordTask`.
 */
package org.renlabex.wenba.modules.base.recorder.press;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Timer;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.FloatingDialogWindow;
import org.renlabex.wenba.modules.base.recorder.AudioRecorder;
import org.renlabex.wenba.modules.base.recorder.VUMeter;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 录音键触摸监听器，长按语音键录音实现
 */
public final class HoldToTalkListener implements View.OnTouchListener, View.OnLongClickListener {
	
	/**
	 * Wall-clock milliseconds taken when the long click fires, not at `ACTION_DOWN`, so the hold
	 * length on release is counted from that point.
	 */
	private long pressTime = 0L;
	private long releaseTime = 0L;
	private Context context;
	private FloatingDialogWindow recordDialog;
	private View touchTarget;
	/**
	 * Raw screen coordinates saved on `ACTION_DOWN`; they are the origin both for the swipe-up
	 * test and for the synthetic move event.
	 */
	private int startX;
	private int startY;
	private RecordingControl control;
	
	AudioRecorder recorder;
	TextView countdownView;
	TextView hintText;
	ImageView micIcon;
	VUMeter volumeMeter;
	
	/**
	 * Cleared by a swipe-up or a too-short press, which makes `cancelRecording` skip
	 * `control.stopRecording`; `cancelRecording` then sets it back to true.
	 */
	private boolean sendOnRelease = true;
	boolean recording = true;
	/**
	 * Incremented once per second by `CountdownThread` and reset to 0 by `cancelRecording`.
	 */
	int elapsedSeconds = 0;
	boolean pressed = false;
	/**
	 * Set together with `pressed` by the long click and cleared once recording has started, so the
	 * start branch runs only once per press.
	 */
	boolean pendingStart = false;
	private CountdownThread countdownThread;
	
	/**
	 * Bound to the looper of the thread that constructs the listener; messages 0 to 2 are handled
	 * there by `RecordMessageHandler`.
	 */
	Handler handler = new Handler(new RecordMessageHandler(this));

	public HoldToTalkListener(Context context, FloatingDialogWindow recordDialog, View dialogLayout, View touchTarget, AudioRecorder recorder, RecordingControl control) {
		this.recordDialog = recordDialog;
		this.context = context;
		this.touchTarget = touchTarget;
		this.recorder = recorder;
		this.control = control;
		
		touchTarget.setOnLongClickListener(this);
		countdownView = (TextView) dialogLayout.findViewById(R.id.tv_countdown);
		hintText = (TextView) dialogLayout.findViewById(R.id.tv_hint);
		micIcon = (ImageView) dialogLayout.findViewById(R.id.iv_mic);
		volumeMeter = (VUMeter) dialogLayout.findViewById(R.id.vum);
	}

	/*长按触发时，给要监听的touch_view发送一个ACTION_MOVE事件，
	从而在onTouch中开始录音。*/
	@Override
	public boolean onLongClick(View v) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(100);
		pressTime = System.currentTimeMillis();
		pressed = true;
		pendingStart = true;
		// The move event is one pixel right of the start at the same y, so relativeY in `onTouch`
		// is 0, the swipe branch is skipped and the start branch runs.
		MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, startX + 1, startY, 0);
		touchTarget.dispatchTouchEvent(e);
		return false;
	}
	
	/**
	 * With `recording` false, the countdown loop ends after its current sleep, unless a new press
	 * sets it true again first.
	 */
	final void cancelRecording() {//恢复初始状态，关闭音频，显示提示
		recording = false;
		elapsedSeconds = 0;
		hintText.setText("手指上滑，取消发送");
		countdownView.setVisibility(View.INVISIBLE);
		recordDialog.hideDialog();
		recorder.stop();
		if (sendOnRelease) {
			control.stopRecording();
		}
		sendOnRelease = true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Any audio that is still playing is stopped and released when a new touch begins.
			if (recorder.mediaPlayer != null && recorder.mediaPlayer.isPlaying()) {
				recorder.mediaPlayer.stop();
				recorder.mediaPlayer.release();
				recorder.mediaPlayer = null;
			}
			startX = (int) event.getRawX();
			startY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// This value is positive when the finger has moved up. For example, starting at y 800
			// and now at 700 gives 100, which must exceed the touch slop plus 20 dp in pixels.
			int relativeY = startY - (int) event.getRawY();
			if (relativeY > 0 && Math.abs(relativeY) > DisplayUtils.getTouchSlop(context) + DisplayUtils.dipToPx(context, 20)) {
				sendOnRelease = false;
				hintText.setText("松开手指，取消发送");
				recorder.delete();
				micIcon.setVisibility(View.VISIBLE);
				micIcon.setImageResource(R.drawable.chat_voice_icon_cancel);
				volumeMeter.setVisibility(View.INVISIBLE);
				countdownView.setVisibility(View.INVISIBLE);
				// The break leaves `pendingStart` untouched, so a swipe made before start lets the
				// start branch run on a later move that is back below the threshold.
				break;
			}
			
			if (pressed && pendingStart) {
				recording = true;
				recordDialog.showDialog();
				micIcon.setVisibility(View.INVISIBLE);
				volumeMeter.setVisibility(View.VISIBLE);
				control.startRecording();
				// A countdown still alive from the previous press keeps counting for this one.
				if (countdownThread == null || !countdownThread.isAlive()) {
					countdownThread = new CountdownThread(HoldToTalkListener.this);
					countdownThread.start();
				}
				pendingStart = false;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (pressed) {
				releaseTime = System.currentTimeMillis();
				// For example, a release 1500 ms after the long click takes this branch, while
				// 2500 ms goes to `cancelRecording`.
				if (releaseTime - pressTime <= 2000) {//录音时长少于2秒，延时取消录音
					sendOnRelease = false;
					recorder.delete();
					hintText.setText("时间太短！");
					micIcon.setVisibility(View.VISIBLE);
					micIcon.setImageResource(R.drawable.chat_voice_icon_too_short);
					volumeMeter.setVisibility(View.INVISIBLE);
					countdownView.setVisibility(View.INVISIBLE);
					// The 100 ms delay keeps the "too short" hint visible before message 0 hides
					// the dialog. Since `sendOnRelease` is false, `stopRecording` is not called.
					new Timer().schedule(new CancelRecordTask(this), 100);
				} else {
					cancelRecording();
				}
			}
			// This is cleared on every release, so later moves without a new long click cannot
			// start recording.
			pressed = false;
			break;
		default:
			break;
		}
		return false;
	}
}
