/*
 * Shows the score sheet after a recitation or a test; the "reciteOrtest" extra picks the mode
 * ("reciteFlag" or "testFlag"). It reads the knowledge item, the recited text, the accuracy, the
 * missed and extra word lists and the position from the intent. It then fills the views with
 * mode-specific labels, a comment chosen by accuracy band, and the score. Close, share and confirm
 * are handled by listener classes. finishWithResult returns position, accuracy and recited content
 * with resultCode, which RbjjReciteContentActivity forwards when it is 1.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.util.DisplayUtils;

public class RbjjReciteFinishActivity extends BaseActivity {
    private TextView titleView;
    private Button confirmButton;
    private TextView missedView;                                            // 少背显示
    private TextView extraView;                                             // 多背显示
    private TextView commentView;
    private TextView scoreView;
    private TextView originalView;
    private TextView answerView;
    private List<String> extraWords;
    private List<String> missedWords;
    private Typeface typeface;
    private String originalText;
    private WenbaApplication app;
    public static String defaultTitle;
    private TitleNavBarView titleBar;
    private MainActivity mainActivity;
    int position;
    String reciteOrTest;
    ExtracurricularKnowledge knowledge;
    String reciteContent;
    /**
     * Stays at 1 unless changed elsewhere. The content screen forwards the result only for this
     * value.
     */
    int resultCode = 1;
    /**
     * -1 when the extra is missing, which falls into the lowest comment band.
     */
    int accuracyRate;

    private Handler handler = new ReciteFinishHandler(this);

    /**
     * Static so handler and listener classes can show a toast through the activity's context.
     */
    static void showResultToast(RbjjReciteFinishActivity activity, String message) {
        DisplayUtils.showCustomTextToast(activity.context, message, false);
    }

    /**
     * Packs the three result extras and ends with resultCode. The caller reads "position" with a
     * -1 default.
     */
    static void finishWithResult(RbjjReciteFinishActivity activity) {
        Intent intent = new Intent();
        intent.putExtra("position", activity.position);
        intent.putExtra("accuracyrate", activity.accuracyRate);
        intent.putExtra("reciteContent", activity.reciteContent);
        activity.setResult(activity.resultCode, intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_rbjj_4);
        app = (WenbaApplication) context.getApplicationContext();
        mainActivity = app.mainActivity;
        typeface = app.getTypeface();
        app.setBar(this);
        reciteOrTest = getIntent().getStringExtra("reciteOrtest");
        // The extra must be non-null, since equals is called on it. Only "testFlag" also reads the
        // original text.
        if (reciteOrTest.equals("reciteFlag")) {
            knowledge = (ExtracurricularKnowledge) getIntent().getSerializableExtra("extracurricularKnowledge");
        } else if (reciteOrTest.equals("testFlag")) {
            originalText = getIntent().getStringExtra("showyuanContent");
            knowledge = (ExtracurricularKnowledge) getIntent().getSerializableExtra("extracurricularKnowledge");
        }
        reciteContent = getIntent().getStringExtra("reciteContent");
        accuracyRate = getIntent().getIntExtra("accuracyrate", -1);
        // Both lists must be present: size() is called on each without a null check.
        missedWords = (List<String>) getIntent().getSerializableExtra("lessback");
        extraWords = (List<String>) getIntent().getSerializableExtra("moreback");
        position = getIntent().getIntExtra("position", -1);
        titleView = (TextView) findViewById(R.id.fragment_rbjj_4_middle_textview);
        titleView.setTypeface(typeface);
        confirmButton = (Button) findViewById(R.id.fragment_rbjj_4_back_button);
        confirmButton.setTypeface(typeface);
        // Any value other than the two flags leaves the views unassigned, so the typeface calls
        // after both branches need one of them.
        if (reciteOrTest.equals("reciteFlag")) {
            titleView.setText("背诵成绩单");
            originalView = (TextView) findViewById(R.id.fragment_rbjj_4_original_textview);
            originalView.setText("原文内容：\n" + knowledge.getDescription());
            answerView = (TextView) findViewById(R.id.fragment_rbjj_4_answer_textview);
            answerView.setText("背诵内容：\n" + reciteContent);
            originalView.setMovementMethod(new ScrollingMovementMethod());
            answerView.setMovementMethod(new ScrollingMovementMethod());
            commentView = (TextView) findViewById(R.id.fragment_rbjj_4_result_textview_tips);
            // For example, 95 gives the first comment, 85 the second, and 79 or a missing -1 the
            // third.
            if (accuracyRate >= 90) {
                commentView.setText("恭喜你\n这是个了不起的成绩！");
            } else if (accuracyRate >= 80 && accuracyRate < 90) {
                commentView.setText("祝贺你\n还差一点点就完美啦！");
            } else {
                commentView.setText("再接再厉\n你一定可以做得更好！");
            }
            commentView.setTypeface(typeface);
            scoreView = (TextView) findViewById(R.id.result_percent_label);
            // Converting the int to text matters: setText with a plain int would be read as a
            // string resource id. For example, 87 becomes "87".
            scoreView.setText(new StringBuilder().append(accuracyRate).toString());
            scoreView.setTypeface(typeface);
            missedView = (TextView) findViewById(R.id.fragment_rbjj_4_result_textview_less);
            // List.toString gives bracketed, comma-separated words such as "[a, b]". An empty list
            // hides the row instead.
            if (missedWords.size() > 0) {
                missedView.setText("少背：" + missedWords.toString());
            } else {
                missedView.setVisibility(View.GONE);
            }
            extraView = (TextView) findViewById(R.id.fragment_rbjj_4_result_textview_more);
            if (extraWords.size() > 0) {
                extraView.setText("多背：" + extraWords.toString());
            } else {
                extraView.setVisibility(View.GONE);
            }
        } else if (reciteOrTest.equals("testFlag")) {
            titleView.setText("测验成绩单");
            originalView = (TextView) findViewById(R.id.fragment_rbjj_4_original_textview);
            originalView.setText("测验内容：\n" + originalText);
            answerView = (TextView) findViewById(R.id.fragment_rbjj_4_answer_textview);
            answerView.setText("填空内容：\n" + reciteContent);
            originalView.setMovementMethod(new ScrollingMovementMethod());
            answerView.setMovementMethod(new ScrollingMovementMethod());
            commentView = (TextView) findViewById(R.id.fragment_rbjj_4_result_textview_tips);
            if (accuracyRate >= 90) {
                commentView.setText("恭喜你\n这是个了不起的成绩！");
            } else if (accuracyRate >= 80 && accuracyRate < 90) {
                commentView.setText("祝贺你\n还差一点点就完美啦！");
            } else {
                commentView.setText("再接再厉\n你一定可以做得更好！");
            }
            commentView.setTypeface(typeface);
            scoreView = (TextView) findViewById(R.id.result_percent_label);
            scoreView.setText(new StringBuilder().append(accuracyRate).toString());
            scoreView.setTypeface(typeface);
            missedView = (TextView) findViewById(R.id.fragment_rbjj_4_result_textview_less);
            // Test mode uses "少写/多写" labels for the same lists shown as "少背/多背" in recite mode.
            if (missedWords.size() > 0) {
                missedView.setText("少写：" + missedWords.toString());
            } else {
                missedView.setVisibility(View.GONE);
            }
            extraView = (TextView) findViewById(R.id.fragment_rbjj_4_result_textview_more);
            if (extraWords.size() > 0) {
                extraView.setText("多写：" + extraWords.toString());
            } else {
                extraView.setVisibility(View.GONE);
            }
        }
        // Applied once after the branches, because both modes assign these four views.
        originalView.setTypeface(typeface);
        extraView.setTypeface(typeface);
        missedView.setTypeface(typeface);
        answerView.setTypeface(typeface);
        // 标题
        titleBar = (TitleNavBarView) findViewById(R.id.top_title_bar);
        if (reciteOrTest.equals("reciteFlag")) {
            titleBar.setMessage("背诵结果");
        } else if (reciteOrTest.equals("testFlag")) {
            titleBar.setMessage("测验结果");
        }
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        // The title text gets the white button background and title-bar colors before the buttons
        // are set.
        titleBar.titleTextView.setBackgroundResource(R.drawable.white_button_big_selector);
        titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.font_style_colors_title_bar));
        titleBar.setCancelButton("", R.drawable.close, new ReciteFinishCloseListener(this));
        titleBar.setOkButtonVisibility(View.VISIBLE);
        // The OK slot is relabeled "分享" and uses the share listener; -1 passes no icon resource.
        titleBar.setOkButton("分享", -1, new ReciteFinishShareListener(this));
        confirmButton.setOnClickListener(new ReciteFinishActionListener(this));
    }
}
