/*
 * Shows a score report for one memorised item, chosen by the "retype" extra: "tbkb" reads a
 * TextBookKnowledge, "rbjj" an ExtracurricularKnowledge and "jykp" a MemoryCardInfo from the
 * intent. For that item it shows the original text and the test and recite scores, using waiting
 * labels when a score is empty. It then writes "0" into empty scores on the entity itself, sums
 * both scores into totalScore and picks a comment line by thresholds 160 and 120. Share, close and
 * the two toggle buttons go to listener classes that take this activity and use its package-level
 * fields.
 */
package org.renlabex.wenba.modules.cogradient;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class ResultActivity extends BaseActivity {
    protected WenbaApplication app;
    private MainActivity mainActivity;
    private TitleNavBarView titleBar;
    private LinearLayout contentLayout;

    TextBookKnowledge textBookKnowledge;
    ExtracurricularKnowledge extracurricularKnowledge;
    MemoryCardInfo memoryCardInfo;

    String retype;
    /**
     * Stays 0 when retype matches none of the three types, which shows "0分" and the lowest
     * comment.
     */
    int totalScore = 0;

    /**
     * Built during construction on the main thread, so ResultMessageHandler runs its messages on
     * that thread.
     */
    Handler handler = new Handler(new ResultMessageHandler(this));
    /**
     * Static, so one value is shared by every instance of this screen; nothing in this class
     * assigns it.
     */
    public static String resultTitle;
    private TextView commentText;
    private TextView originalText;
    private TextView totalScoreText;
    private TextView testScoreText;
    private TextView reciteScoreText;
    private RelativeLayout firstContainer;
    private RelativeLayout secondContainer;
    TextView firstActionView;
    TextView secondActionView;
    private Typeface typeface;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cel_knowledge_result);

        app = (WenbaApplication) context.getApplicationContext();
        mainActivity = app.mainActivity;
        app.setBar(ResultActivity.this);
        typeface = app.getTypeface();

        // retype must be present, since calling equals on a missing extra throws
        // NullPointerException; each branch reads only the one entity its type needs.
        retype = getIntent().getStringExtra("retype");
        if (retype.equals("tbkb")) {
            textBookKnowledge = (TextBookKnowledge) getIntent()
                    .getSerializableExtra("textBookKnowledge");
        } else if (retype.equals("rbjj")) {
            extracurricularKnowledge = (ExtracurricularKnowledge) getIntent()
                    .getSerializableExtra("extracurricularKnowledge");
        } else if (retype.equals("jykp")) {
            memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra(
                    "memoryCardInfo");
        }

        titleBar = (TitleNavBarView) findViewById(R.id.vna_title);
        titleBar.setMessage("成绩单");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.near_common_back,
                new ResultCloseListener(ResultActivity.this));
        titleBar.setOkButtonVisibility(View.VISIBLE);
        titleBar.titleTextView.setBackgroundResource(R.drawable.down1_01_bg);
        titleBar.titleTextView.setTextColor(context.getResources().getColor(
                R.drawable.common_bg));
        titleBar.setOkButton("分享", -1, new ResultShareListener(
                ResultActivity.this));
        // init must come before the value assignments below, because it finds the text views they
        // write to.
        init();

        // 赋值
        if (retype.equals("tbkb")) {
            // Only the field matching retype is filled, so each branch uses only its own entity.
            originalText.setText("原文：\n" + textBookKnowledge.getDescription());
            // TextUtils.isEmpty treats both null and "" as empty, so either shows the waiting
            // label instead of a score.
            if (TextUtils.isEmpty(textBookKnowledge.getTestScore())) {
                testScoreText.setText("等待测验");
                testScoreText.setTextColor(context.getResources().getColor(
                        R.color.cell_lesson_waitting_color));
                // setTextSize with a plain number uses scaled pixels, so the waiting label is
                // drawn at 14sp.
                testScoreText.setTextSize(14);
            } else {
                testScoreText.setText(textBookKnowledge.getTestScore() + "分");
            }
            if (TextUtils.isEmpty(textBookKnowledge.getReciteScore())) {
                reciteScoreText.setText("等待背诵");
                reciteScoreText.setTextColor(context.getResources().getColor(
                        R.color.cell_lesson_waitting_color));
                reciteScoreText.setTextSize(14);
            } else {
                reciteScoreText
                        .setText(textBookKnowledge.getReciteScore() + "分");
            }

            // Empty scores are replaced with "0" only after the labels are set, so the screen
            // still shows the waiting text; done first, it would show "0分". The entity object
            // itself keeps the "0".
            if (TextUtils.isEmpty(textBookKnowledge.getTestScore())) {
                textBookKnowledge.setTestScore("0");
            }
            if (TextUtils.isEmpty(textBookKnowledge.getReciteScore())) {
                textBookKnowledge.setReciteScore("0");
            }
            // Both scores must be plain integers or parseInt throws NumberFormatException; for
            // example a test score "90" with an empty recite score gives 90 + 0 = 90.
            totalScore = Integer.parseInt(textBookKnowledge.getTestScore())
                    + Integer.parseInt(textBookKnowledge.getReciteScore());
        } else if (retype.equals("rbjj")) {
            // Same steps as the textbook branch, applied to the extracurricular entity.
            originalText.setText("原文：\n"
                    + extracurricularKnowledge.getDescription());
            if (TextUtils.isEmpty(extracurricularKnowledge.getTestScore())) {
                testScoreText.setText("等待测验");
                testScoreText.setTextColor(context.getResources().getColor(
                        R.color.cell_lesson_waitting_color));
                testScoreText.setTextSize(14);
            } else {
                testScoreText.setText(extracurricularKnowledge.getTestScore()
                        + "分");
            }
            if (TextUtils.isEmpty(extracurricularKnowledge.getReciteScore())) {
                reciteScoreText.setText("等待背诵");
                reciteScoreText.setTextColor(context.getResources().getColor(
                        R.color.cell_lesson_waitting_color));
                reciteScoreText.setTextSize(14);
            } else {
                reciteScoreText.setText(extracurricularKnowledge
                        .getReciteScore() + "分");
            }

            if (TextUtils.isEmpty(extracurricularKnowledge.getTestScore())) {
                extracurricularKnowledge.setTestScore("0");
            }
            if (TextUtils.isEmpty(extracurricularKnowledge.getReciteScore())) {
                extracurricularKnowledge.setReciteScore("0");
            }
            // For example "75" and "85" sum to 160, the top comment band.
            totalScore = Integer.parseInt(extracurricularKnowledge
                    .getTestScore())
                    + Integer.parseInt(extracurricularKnowledge.getReciteScore());
        } else if (retype.equals("jykp")) {
            // Memory cards show their content rather than a description; the scoring steps match
            // the other branches.
            originalText.setText("原文：\n" + memoryCardInfo.getContent());
            if (TextUtils.isEmpty(memoryCardInfo.getTestScore())) {
                testScoreText.setText("等待测验");
                testScoreText.setTextColor(context.getResources().getColor(
                        R.color.cell_lesson_waitting_color));
                testScoreText.setTextSize(14);
            } else {
                testScoreText.setText(memoryCardInfo.getTestScore() + "分");
            }
            if (TextUtils.isEmpty(memoryCardInfo.getReciteScore())) {
                reciteScoreText.setText("等待背诵");
                reciteScoreText.setTextColor(context.getResources().getColor(
                        R.color.cell_lesson_waitting_color));
                reciteScoreText.setTextSize(14);
            } else {
                reciteScoreText.setText(memoryCardInfo.getReciteScore() + "分");
            }

            if (TextUtils.isEmpty(memoryCardInfo.getTestScore())) {
                memoryCardInfo.setTestScore("0");
            }
            if (TextUtils.isEmpty(memoryCardInfo.getReciteScore())) {
                memoryCardInfo.setReciteScore("0");
            }
            totalScore = Integer.parseInt(memoryCardInfo.getTestScore())
                    + Integer.parseInt(memoryCardInfo.getReciteScore());
        }

        // The total is shown with the 分 suffix whether or not either score was empty.
        totalScoreText.setText(totalScore + "分");

        // 成绩评语
        if (totalScore >= 160) {
            // Totals of 160 and above get this line, 120 to 159 the next, and anything lower, for
            // example 90 + 0 = 90, the last.
            commentText.setText("这句话已经被你牢牢记住啦！");
        } else if (totalScore >= 120 && totalScore < 160) {
            commentText.setText("这句话你不喜欢吗！分数有点低哦！");
        } else {
            commentText.setText("你还需努力哦！分数实在太低了！");
        }

        // 设置自定义字体
        firstActionView.setTypeface(typeface);
        // Typeface is applied after the texts are set; setTypeface does not change the text, so
        // the order has no effect on what is shown.
        secondActionView.setTypeface(typeface);
        testScoreText.setTypeface(typeface);
        reciteScoreText.setTypeface(typeface);
        totalScoreText.setTypeface(typeface);
        originalText.setTypeface(typeface);
        commentText.setTypeface(typeface);

        // 两个按钮被点击的事件
        firstContainer.setOnClickListener(new ResultReciteToggleListener(
                ResultActivity.this));
        // The first container toggles recitation and the second toggles the test, each through a
        // listener holding this activity.
        secondContainer.setOnClickListener(new ResultTestToggleListener(
                ResultActivity.this));
    }

    /**
     * Finds the result views and draws the content background at 180 of 255 alpha; it must run
     * before any of these views are used.
     */
    public void init() {
        contentLayout = (LinearLayout) findViewById(R.id.vna_avatar);
        contentLayout.getBackground().setAlpha(180);
        commentText = (TextView) findViewById(R.id.cel_tv_comment);
        originalText = (TextView) findViewById(R.id.tv_info_content);
        totalScoreText = (TextView) findViewById(R.id.cel_tv_s_score);
        testScoreText = (TextView) findViewById(R.id.cel_tv_test_score);
        reciteScoreText = (TextView) findViewById(R.id.cel_tv_recite_score);

        firstContainer = (RelativeLayout) findViewById(R.id.left_container);
        secondContainer = (RelativeLayout) findViewById(R.id.right_container);
        firstActionView = (TextView) findViewById(R.id.tv_action_one);
        secondActionView = (TextView) findViewById(R.id.tv_action_two);
    }

    /**
     * These lifecycle overrides only pass through to BaseActivity.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
