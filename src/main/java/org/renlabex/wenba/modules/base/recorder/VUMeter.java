package org.renlabex.wenba.modules.base.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音音量表：录音时按最大振幅画出音量条，每 70 毫秒刷新
 */
public class VUMeter extends View {

	private static final long ANIMATION_INTERVAL = 70;
	/** MediaRecorder 振幅的最大值 */
	private static final float MAX_AMPLITUDE = 32768f;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private AudioRecorder recorder;
	private float currentLevel = 0;

	public VUMeter(Context context) {
		super(context);
		paint.setColor(Color.WHITE);
	}

	public VUMeter(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
	}

	public void setRecorder(AudioRecorder recorder) {
		this.recorder = recorder;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float level = 0;
		if (recorder != null) {
			level = Math.min(1f, recorder.getMaxAmplitude() / MAX_AMPLITUDE);
		}
		// 平滑：上升立即跟上，下降逐步回落
		currentLevel = level > currentLevel ? level : currentLevel * 0.8f;
		float barHeight = getHeight() * currentLevel;
		canvas.drawRect(0, getHeight() - barHeight, getWidth(), getHeight(), paint);
		if (recorder != null && recorder.state() == AudioRecorder.RECORDING_STATE) {
			postInvalidateDelayed(ANIMATION_INTERVAL);
		}
	}
}
