/*
 * Shows the week-test report passed in by WeekTestActivityHandler. It displays the standard blank
 * answers, what the user typed, a comment chosen by accuracy band, the score, and the missing and
 * extra characters. The title-bar and confirm buttons go to listeners that receive this activity.
 * finishWithResult returns resultCode, initially 1, to WeekTestActivity, which then closes with
 * result 1 as well.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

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
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 周测告知成绩页面
 */
public class WeekTestFinishActivity extends BaseActivity {
    private Handler handler = new ShareHandler(this);
    public static String shareContent;
    private MainActivity mainActivity;
    private Button confirmButton;//确定按钮
    private TitleNavBarView titleBar;
    private TextView titleView;//测试成绩
    private TextView testContentView;//测验内容
    private TextView blankContentView; //填空内容
    private TextView commentView;//评语
    private TextView scoreView;//成绩
    private TextView lessView; //少背的
    private TextView moreView; //多背的
    String originalText; // 测验原文
    private String reciteContent;//背诵的内容
    private String testContent;//填空的标准内容
    int accuracyrate;//正确率
    private List<String> lessWords;//少背的字词
    private List<String> moreWords;//多背的字词
    private Typeface typeface;
    private WenbaApplication app;

    /**
     * Sends resultCode with an empty, non-null Intent; WeekTestActivity ignores a result whose
     * data is null.
     */
    void finishWithResult() {
        Intent intent = new Intent();
        setResult(resultCode, intent);
        finish();
    }

    void showToast(String message) {
        DisplayUtils.showCustomTextToast(context, message, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_card_recite_finish);// 设置内容视图
        app = (WenbaApplication) context.getApplicationContext();
        mainActivity = app.mainActivity;
        typeface = app.getTypeface();
        app.setBar(this);
        reciteContent = getIntent().getStringExtra("reciteContent");
        // A missing extra gives -1, which falls into the lowest comment band and shows as "-1".
        accuracyrate = getIntent().getIntExtra("accuracyrate", -1);
        // Both lists must be present, because size() is called on them below without a null check.
        lessWords = (List<String>) getIntent().getSerializableExtra("lessback");
        moreWords = (List<String>) getIntent().getSerializableExtra("moreback");
        originalText = getIntent().getStringExtra("yuanwenStr");
        testContent = getIntent().getStringExtra("showyuanContent");
        titleView = (TextView) findViewById(R.id.tv_test_finish_title);
        titleView.setTypeface(typeface);
        confirmButton = (Button) findViewById(R.id.btn_test_finish_confirm);
        confirmButton.setTypeface(typeface);
        titleView.setText("测验成绩单");
        testContentView = (TextView) findViewById(R.id.tv_stu_test);//测试内容
        // testContent lists each blank's answer numbered per blank, not per sentence.
        testContentView.setText("测验内容：\n" + testContent);
        blankContentView = (TextView) findViewById(R.id.tv_stu_test_content);//填空内容
        blankContentView.setText("填空内容：\n" + reciteContent);

        testContentView.setMovementMethod(new ScrollingMovementMethod());//滚动显示全部内容
        blankContentView.setMovementMethod(new ScrollingMovementMethod());//滚动显示全部内容
        commentView = (TextView) findViewById(R.id.tv_userTestEvaluate);//评语
        // Bands: 90 and above gets the top comment, 80 to 89 the middle one, and everything else
        // the last. For example, 85 gets "祝贺你".
        if (accuracyrate >= 90) {
            commentView.setText("恭喜你\n这是个了不起的成绩！");
        } else if (accuracyrate >= 80 && accuracyrate < 90) {
            commentView.setText("祝贺你\n还差一点点就完美啦！");
        } else {
            commentView.setText("再接再厉\n你一定可以做得更好！");
        }
        commentView.setTypeface(typeface);
        scoreView = (TextView) findViewById(R.id.tv_test_accuracyrate);//正确率
        scoreView.setText(accuracyrate + "");
        scoreView.setTypeface(typeface);
        lessView = (TextView) findViewById(R.id.tv_test_finish_less);//少背
        // Each list is shown with List.toString, e.g. "少写：[春, 眠]"; an empty list hides its row.
        if (lessWords.size() > 0) {
            lessView.setText("少写：" + lessWords.toString());
        } else {
            lessView.setVisibility(View.GONE);
        }

        moreView = (TextView) findViewById(R.id.tv_test_finish_more);//多背
        if (moreWords.size() > 0) {
            moreView.setText("多写：" + moreWords.toString());
        } else {
            moreView.setVisibility(View.GONE);
        }
        testContentView.setTypeface(typeface);
        moreView.setTypeface(typeface);
        lessView.setTypeface(typeface);
        blankContentView.setTypeface(typeface);

        titleBar = (TitleNavBarView) findViewById(R.id.titlebar);
        titleBar.setMessage("测验结果");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.titleTextView.setBackgroundResource(R.drawable.btn_title_bar_xml);
        titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.font_style_colors_title_bar));
        titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel, new ExitClickListener(this));
        titleBar.setOkButtonVisibility(View.VISIBLE);
        titleBar.setOkButton("分享", -1, new ShareClickListener(this));
        confirmButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Sent by finishWithResult. WeekTestActivity treats 1 as "close" and forwards it to its own
     * caller.
     */
    int resultCode = 1;// 回调标志
}
