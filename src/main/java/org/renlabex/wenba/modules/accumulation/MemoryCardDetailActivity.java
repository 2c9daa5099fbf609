/*
 * Shows one memory card from the "memoryCardInfo" extra with its content, description, recite and
 * test scores, and hands clicks to separate listener classes for speaking, scoring and commenting.
 * Text-to-speech goes through the iFlytek SpeechSynthesizer held in a public field: onPause
 * destroys it, so prepareSynthesizer has to build a new one and apply setSynthesizerParams before
 * it is used again. Results go back in two shapes: a result 1 from request code 0 is forwarded
 * with score data, and the back key returns only the position. resetImageView puts the speaker
 * animation back to its first frame after playback ends, on errors and on pause.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 记忆卡片详情
 */
public class MemoryCardDetailActivity extends BaseRecordActivity {

    /**
     * 不带数据返回上一页面
     */
    static void finishWithCancel(MemoryCardDetailActivity activity) {
        // 0 is the value of RESULT_CANCELED, and no Intent is attached, so the caller gets no
        // position.
        activity.setResult(0);
        activity.finish();
    }

    /**
     * 设置语音合成参数
     */
    static void setSynthesizerParams(MemoryCardDetailActivity activity) {
        // Clears "params" first, then sets each value one by one.
        activity.synthesizer.setParameter("params", null);
        // engineType is compared with the literal "cloud" and must not be null; any other value
        // falls to the local engine with an empty voice name, while the cloud engine uses
        // voiceName, "xiaoyan" by default.
        if (activity.engineType.equals("cloud")) {
            activity.synthesizer.setParameter("engine_type", "cloud");
            activity.synthesizer.setParameter("voice_name", activity.voiceName);
        } else {
            activity.synthesizer.setParameter("engine_type", "local");
            activity.synthesizer.setParameter("voice_name", "");
        }
        // Speed, pitch and volume are fixed strings here; the int fields speed and pitch are not
        // read by this method.
        activity.synthesizer.setParameter("speed", "50");
        activity.synthesizer.setParameter("pitch", "50");
        activity.synthesizer.setParameter("volume", "50");
        activity.synthesizer.setParameter("stream_type", "3");
        activity.synthesizer.setParameter("request_audio_focus", "true");
    }

    /**
     * 重新创建合成对象并设置参数，停止播放和onPause都会destroy合成对象
     */
    static void prepareSynthesizer(MemoryCardDetailActivity activity) {
        // Assigns the new synthesizer to the field before setting parameters, since
        // setSynthesizerParams works on whatever object the field holds.
        activity.synthesizer = SpeechSynthesizer.createSynthesizer(activity.context, activity.initListener);
        setSynthesizerParams(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Only result 1 from request 0 is forwarded, and data must then be non-null.
                // Missing extras fall back to position -1 and accuracy rate 0, and the two strings
                // to null.
                if (resultCode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("position",
                            data.getIntExtra("position", -1));
                    intent.putExtra("accuracyrate",
                            data.getIntExtra("accuracyrate", 0));
                    intent.putExtra("reciteContent",
                            data.getStringExtra("reciteContent"));
                    intent.putExtra("reciteOrtest",
                            data.getStringExtra("reciteOrtest"));
                    // Passes on the same result code 1 and closes, so the caller sees the scores
                    // as if they came from this screen.
                    setResult(1, intent);
                    finish();
                }
                break;

            default:
                break;
        }

    }

    // 发音播放停止
    @Override
    public void onCompletion() {
        super.onCompletion();

        // The speaker image is reset after the base class has handled the end of playback.
        resetImageView();
    }

    /**
     * 卡片布局
     */
    private LinearLayout contentLayout;

    /**
     * 播放图标
     */
    ImageView playImage;

    /**
     * 录音说话状态的背景
     */
    ImageView speakerImage;

    /**
     * 发音按钮
     */
    private ImageButton listenButton;

    /**
     * 卡片内容
     */
    TextView contentView;

    /**
     * 简介
     */
    private TextView descriptionView;

    /**
     * 记忆卡片记忆分数
     */
    private TextView reciteScoreView;

    /**
     * 记忆卡片测试分数
     */
    private TextView testScoreView;

    /**
     * 提交分数按钮
     */
    private TextView scoreButton;

    MemoryCardInfo memoryCardInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memory_detail);
        // Defaults to 1 when no "position" is given, unlike -1 in the comment list.
        position = getIntent().getIntExtra("position", 1);
        memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
        contentLayout = (LinearLayout) findViewById(R.id.wb_memory_contentlayout);
        playImage = (ImageView) findViewById(R.id.wb_play_icon);
        listenButton = (ImageButton) findViewById(R.id.wb_memory_speaker__icon_one);
        contentView = (TextView) findViewById(R.id.wb_memory_text);
        descriptionView = (TextView) findViewById(R.id.wb_zjjz_title);
        reciteScoreView = (TextView) findViewById(R.id.wb_recite);
        // A null or empty recite score shows as 0; the test score below follows the same rule.
        if (TextUtils.isEmpty(memoryCardInfo.getReciteScore())) {
            reciteScoreView.setText("0");
        } else {
            reciteScoreView.setText(memoryCardInfo.getReciteScore());
        }
        testScoreView = (TextView) findViewById(R.id.wb_test);
        if (TextUtils.isEmpty(memoryCardInfo.getTestScore())) {
            testScoreView.setText("0");
        } else {
            testScoreView.setText(memoryCardInfo.getTestScore());
        }
        scoreButton = (TextView) findViewById(R.id.wb_recite_submit);
        // The speech utility is set up before the synthesizer is created two lines below.
        SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
        // The synthesizer created next uses initListener, which already holds its listener because
        // field initialisers run before onCreate; no parameters are applied to that synthesizer
        // until prepareSynthesizer runs.
        engineType = SpeechConstant.TYPE_CLOUD;
        // 创建合成对象
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        scoreButton.setOnClickListener(new MemoryCardDetailResultListener(this));
        testScoreView.setOnClickListener(new MemoryCardDetailTestListener(this));
        reciteScoreView.setOnClickListener(new MemoryCardDetailIatListener(this));
        listenButton.setOnClickListener(new MemoryCardDetailSpeakListener(this));

        // 顶部栏
        TitleNavBarView navBarView = (TitleNavBarView) findViewById(R.id.wb_navbar);
        // The title is the author's name followed by 的记忆卡片.
        navBarView.setMessage(memoryCardInfo.getAuthor()+"的记忆卡片");
        navBarView.setCancelButton("", R.drawable.return_img, new MemoryDetailClickListener(this));
        navBarView.setOkButtonVisibility(View.VISIBLE);
        navBarView.setOkButton("评论", -1, new MemoryCardDetailCommentListener(this));

        // 设置卡片内容
        contentView.setText(memoryCardInfo.getContent());
        // 设置简介
        descriptionView.setText(memoryCardInfo.getDescription());

        // 判断提交结果按钮是否显示 记忆、测试分数任一有值就显示
        if (TextUtils.isEmpty(memoryCardInfo.getReciteScore())
                && TextUtils.isEmpty(memoryCardInfo.getTestScore())) {
            scoreButton.setVisibility(View.GONE);
        } else {
            scoreButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back returns the position with result 0, unlike finishWithCancel, which returns no
            // data.
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(0, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 当前列表对象index
     */
    int position;

    /**
     * 合成对象.
     */
    public SpeechSynthesizer synthesizer;

    /**
     * 默认发音人
     */
    String voiceName = "xiaoyan";

    /**
     * 引擎类型
     */
    String engineType = SpeechConstant.TYPE_CLOUD;

    /**
     * 合成监听器
     */
    SynthesizerListener synthesizerListener = new TtsSynthesizerListener(this);

    /**
     * 语速
     */
    int speed = 0;

    /**
     * 音调
     */
    int pitch = 0;

    @Override
    protected void onPause() {
        // Destroys the synthesizer before resetting the image and stopping the base class
        // recorder; afterwards the field refers to a destroyed object until prepareSynthesizer
        // replaces it.
        synthesizer.destroy();
        resetImageView();
        recorder.stop();
        super.onPause();
    }

    /**
     * 初始化监听。
     */
    private InitListener initListener = new TtsInitListener(this);

    Handler handler = new Handler(new MessageToastCallback(this));

    /**
     * 错误处理时、播放停止时重置界面状态。
     */
    public void resetImageView() {
        // speakerImage stays null until it is assigned, and its background must be an
        // AnimationDrawable or the cast throws. Stopping and selecting frame 0 leaves it on its
        // first frame, and setting the background resource again gives the next run a fresh
        // animation.
        if (null != speakerImage) {
            AnimationDrawable anim = (AnimationDrawable) speakerImage.getBackground();
            anim.stop();
            anim.selectDrawable(0);
            speakerImage.setImageDrawable(null);
            speakerImage.setBackgroundResource(R.anim.anim_play_record_rbjj);
        }
    }

    @Override
    public void onError(int errorCode) {
        // Errors reset the same view as completion does, after the base class handling.
        super.onError(errorCode);
        resetImageView();
    }
}
