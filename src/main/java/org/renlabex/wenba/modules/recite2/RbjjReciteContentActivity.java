/*
 * Shows one extracurricular knowledge item passed in by intent: its description, its content and a
 * "position+1/total" counter in the title bar. Each button is wired to its own listener class that
 * receives this activity. In onCreate an iFlytek SpeechSynthesizer is created;
 * setSynthesizerParams configures it, onPause stops any speech and onDestroy destroys it. A bottom
 * popup handles recording: an existing saved record for the knowledge id restores the recorder,
 * and onRecordSaved shows the playback controls after a new recording. A result of 1 from the
 * finish screen is forwarded to the caller, and the back key returns RESULT_CANCELED with the
 * position.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.entitys.ExtracurricularRecord;
import org.renlabex.wenba.modules.base.recorder.AudioRecorder;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class RbjjReciteContentActivity extends BaseRecordActivity {
    /**
     * Request code checked in onActivityResult; only result code 1 under it is passed on to the
     * caller.
     */
    private static final int REQUEST_CODE_RECITE_FINISH = 0;
    TextView descriptionView;
    WindowManager windowManager;
    View floatingView;
    /**
     * Read from the intent with -1 as the default. It is shown as position + 1 in the title bar
     * and returned on back.
     */
    int position;
    private WenbaApplication app;
    private String wenbaName;
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;
    ImageView animationImage;
    ImageView playImage;
    private TextView contentView;
    private TextView nextButton;
    private TextView prevButton;
    private TextView finishButton;
    TextView hintView;
    private TextView ttsButton;
    private ImageButton backButton;
    /**
     * Defaults to 1 when the intent has no "total" extra, so the counter never shows a zero
     * denominator.
     */
    private int total;
    ExtracurricularKnowledge knowledge;
    ExtracurricularRecord extracurricularRecord;
    Typeface typeface;
    String wenbaId;

    /**
     * These two views and hintView stay null until showRecordPopup inflates the popup, so any
     * helper that touches them needs the popup to have been built first.
     */
    TextView playButton;
    TextView recordButton;

    // 合成用的通信接口
    public SpeechSynthesizer speechSynthesizer;
    AudioRecorder recorder;
    /**
     * Only sent to the synthesizer when engineType is "cloud".
     */
    String voiceName = "xiaoyan";
    int retryCount = 0;
    int errorCount = 0;
    String recordFile;    // 用户录音文件
    /**
     * Any value other than "cloud" makes setSynthesizerParams pick the local engine with an empty
     * voice name.
     */
    String engineType = "cloud";
    /**
     * Copied from the recorder's sample length when controls are shown, and zeroed by
     * resetRecordLength.
     */
    int recordLength = 0;
    /**
     * The listeners and the handler callback each hold this activity so they can reach its
     * package-private fields.
     */
    private InitListener initListener = new TtsInitListener(this);
    SynthesizerListener synthesizerListener = new TtsSynthesizerListener(this);
    Handler handler = new Handler(new ToastHandlerCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_rbjj_2);
        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(this);
        typeface = app.getTypeface();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The caller must supply this extra: getDescription and getContent are called on it below
        // without a null check.
        knowledge = (ExtracurricularKnowledge) getIntent().getSerializableExtra("extracurricularKnowledge");
        position = getIntent().getIntExtra("position", -1);
        wenbaName = getIntent().getStringExtra("wenbaname");
        wenbaId = getIntent().getStringExtra("wenbaid");
        total = getIntent().getIntExtra("total", 1);

        topLayout = (LinearLayout) findViewById(R.id.fragment_rbjj_2_content_linear);
        // An alpha of 180 out of 255 makes both panel backgrounds partly transparent over the
        // screen behind them.
        topLayout.getBackground().setAlpha(180);
        bottomLayout = (LinearLayout) findViewById(R.id.activity_recite_content_bottom_linear);
        bottomLayout.getBackground().setAlpha(180);
        animationImage = (ImageView) findViewById(R.id.fragment_rbjj_2_floating);

        backButton = (ImageButton) findViewById(R.id.fragment_rbjj_2_lefttop_button);
        descriptionView = (TextView) findViewById(R.id.fragment_rbjj_2_description);
        descriptionView.setTypeface(app.getZwTypeface());
        contentView = (TextView) findViewById(R.id.activity_recite_content_summary);
        nextButton = (TextView) findViewById(R.id.fragment_rbjj_2_next_button);
        nextButton.setTypeface(typeface);
        prevButton = (TextView) findViewById(R.id.fragment_rbjj_2_prev_button);
        prevButton.setTypeface(typeface);
        finishButton = (TextView) findViewById(R.id.fragment_rbjj_2_finish_button);
        finishButton.setTypeface(typeface);
        ttsButton = (TextView) findViewById(R.id.fragment_rbjj_2_play_button);
        ttsButton.setTypeface(typeface);
        // The speech utility is created before createSynthesizer. initListener receives the
        // engine's init result asynchronously.
        SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APPID");
        engineType = "cloud";
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        finishButton.setOnClickListener(new ReciteResultClickListener(this));
        prevButton.setOnClickListener(new OpenTestClickListener(this));
        nextButton.setOnClickListener(new OpenIatClickListener(this));
        backButton.setOnClickListener(new ReciteSpeakClickListener(this));
        ttsButton.setOnClickListener(new ReciteActionClickListener(this));
        TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.top_title_bar);
        titleNavBarView.setMessage(wenbaName);
        titleNavBarView.setCancelButton("", R.drawable.close, new ReciteContentCloseListener(this));
        titleNavBarView.setOkButtonVisibility(View.VISIBLE);
        // For example, position 2 and total 5 give "3/5". A missing position (-1) gives "0/5".
        titleNavBarView.setOkButton(position + 1 + "/" + total, -1, new ReciteContentNoOpClickListener(this));
        descriptionView.setText(knowledge.getDescription());
        contentView.setText(knowledge.getContent());
        contentView.setTypeface(typeface);
        // TextUtils.isEmpty treats null and "" alike, so the finish button appears as soon as
        // either score holds text.
        if (
                TextUtils.isEmpty(knowledge.getReciteScore()) &&
                        TextUtils.isEmpty(knowledge.getTestScore())) {
            finishButton.setVisibility(View.GONE);
        } else {
            finishButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows both record buttons, relabels the hint, and binds both listeners to the given
     * recorder. It also keeps the recorder's length and hides any floating view.
     */
    final void showRecordControls(AudioRecorder recorder) {
        playButton.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.VISIBLE);
        hintView.setText("按住\n重来");
        recordButton.setOnClickListener(new PlaybackClickListener(this, recorder));
        playButton.setOnClickListener(new ClearRecordClickListener(this, recorder));
        recordLength = recorder.sampleLength();
        if (windowManager != null && floatingView != null) {
            floatingView.setVisibility(View.GONE);
        }
    }

    /**
     * Static so listener classes can clear the stored length on the activity they hold.
     */
    static void resetRecordLength(RbjjReciteContentActivity activity) {
        activity.recordLength = 0;
    }

    static void hideRecordControls(RbjjReciteContentActivity activity) {
        activity.playButton.setVisibility(View.INVISIBLE);
        activity.recordButton.setVisibility(View.INVISIBLE);
        if (activity.windowManager != null && activity.floatingView != null) {
            activity.floatingView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置语音合成参数.
     */
    static void setSynthesizerParams(RbjjReciteContentActivity activity) {
        // Resetting "params" to null clears earlier settings, so each call starts from the same
        // base before engine and voice are applied.
        activity.speechSynthesizer.setParameter("params", null);
        if (activity.engineType.equals("cloud")) {
            activity.speechSynthesizer.setParameter("engine_type", "cloud");
            activity.speechSynthesizer.setParameter("voice_name", activity.voiceName);
        } else {
            activity.speechSynthesizer.setParameter("engine_type", "local");
            activity.speechSynthesizer.setParameter("voice_name", "");
        }
        // Speed, pitch and volume all use the midpoint of the engine's 0–100 scale.
        activity.speechSynthesizer.setParameter("speed", "50");
        activity.speechSynthesizer.setParameter("pitch", "50");
        activity.speechSynthesizer.setParameter("volume", "50");
        // Stream type 3 is Android's music stream. Requesting audio focus lets other players pause
        // while speech plays.
        activity.speechSynthesizer.setParameter("stream_type", "3");
        activity.speechSynthesizer.setParameter("request_audio_focus", "true");
    }

    /**
     * 弹出录音窗口, 已有录音时恢复录音状态.
     */
    static void showRecordPopup(RbjjReciteContentActivity activity) {
        // The popup is inflated anew on each call, so the hint and button fields are rebound to
        // the newest popup's views.
        View view = LayoutInflater.from(activity.context).inflate(R.layout.popup_correct_alert, null);
        activity.hintView = (TextView) view.findViewById(R.id.tv_record);
        activity.recordButton = (TextView) view.findViewById(R.id.playLayout);
        activity.playButton = (TextView) view.findViewById(R.id.tv_delete);
        activity.hintView.setTypeface(activity.typeface);
        activity.recordButton.setTypeface(activity.typeface);
        activity.playButton.setTypeface(activity.typeface);
        // The saved record is looked up by the knowledge id. A non-null result means an earlier
        // recording exists for this item.
        activity.extracurricularRecord = ExtracurricularRecordHelper.getInstance(activity.context).getExtracurricularRecord(activity.knowledge.getId());
        if (activity.extracurricularRecord != null) {
            activity.hintView.setText("按住\n重来");
            activity.playButton.setVisibility(View.VISIBLE);
            activity.recordButton.setVisibility(View.VISIBLE);
            // A fresh recorder is given the saved length and file path, so playback can use the
            // earlier recording without re-recording.
            activity.recorder = new AudioRecorder();
            activity.recorder.setOnStateChangedListener(activity);
            activity.recorder.setSampleLength(activity.extracurricularRecord.getVoicerecordtime());
            activity.recordFile = activity.extracurricularRecord.getRecordaddress();
            activity.showRecordControls(activity.recorder);
        } else {
            // An empty record replaces null, so later code always has an object to fill.
            activity.extracurricularRecord = new ExtracurricularRecord();
            activity.playButton.setVisibility(View.INVISIBLE);
            activity.recordButton.setVisibility(View.INVISIBLE);
        }
        activity.customDialogView(activity.hintView);
        // Full width and content height, anchored to the bottom of the decor view.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new RecordPopupDismissListener(activity));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background, together with focusable and outside-touchable, lets a tap outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected final void onRecordSaved(AudioRecorder recorder) {
        // The new file path is kept before the controls are refreshed for the finished recording.
        recordFile = recorder.getRecorderFile();
        showRecordControls(recorder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_RECITE_FINISH:
                // With result 1, the four extras are copied with defaults -1, 0, null and null,
                // and this screen finishes with result 1. This passes the result one level further
                // up; data must be non-null in this case.
                if (resultCode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("position", data.getIntExtra("position", -1));
                    intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
                    intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
                    intent.putExtra("reciteOrtest", data.getStringExtra("reciteOrtest"));
                    setResult(1, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The floating view is removed only if both it and the window manager exist. A failure
        // such as the view not being attached is printed rather than thrown.
        if (windowManager != null && floatingView != null) {
            try {
                windowManager.removeViewImmediate(floatingView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放完成回调
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        resetImageView();
    }

    @Override
    public void onError(int what) {
        super.onError(what);
        resetImageView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends RESULT_CANCELED with the position so the caller knows which item was left
        // unscored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(RESULT_CANCELED, intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // Speech is stopped first, then the player and the animation, before the base class
        // pauses.
        if (speechSynthesizer.isSpeaking()) {
            speechSynthesizer.stopSpeaking();
        }
        if (recorder != null) {
            if (recorder.mediaPlayer != null) {
                // The player is stopped, released and cleared only while it is playing.
                if (recorder.mediaPlayer.isPlaying()) {
                    recorder.mediaPlayer.stop();
                    recorder.mediaPlayer.release();
                    recorder.mediaPlayer = null;
                }
            }
        }
        resetImageView();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // speechSynthesizer is always created in onCreate, so it is destroyed here before the base
        // teardown.
        speechSynthesizer.destroy();
        super.onDestroy();
    }

    /**
     * 重置动画背景至初始状态.
     */
    public void resetImageView() {
        AnimationDrawable animationDrawable;
        // The cast requires playImage's background to be an AnimationDrawable. Choosing frame 0
        // after stopping shows the first frame, and the background resource is then set again.
        if (playImage != null) {
            animationDrawable = (AnimationDrawable) playImage.getBackground();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
            playImage.setImageDrawable(null);
            playImage.setBackgroundResource(R.anim.anim_play_record_rbjj);
        }
    }
}
