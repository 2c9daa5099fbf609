/*
 * Shows the score report after a recitation. It reads the passage, the recited text, the accuracy
 * and the missed and extra word lists from the launching intent, fills the report views and picks
 * an encouraging message from the accuracy. The cancel button, the finish button and the back key
 * all go through finishWithResult, which returns position, accuracy and recited text to the
 * caller. classicsInfo and accuracyRate are package-visible and read by ShareClickListener.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class ReciteFinishActivity extends BaseActivity {
    private WenbaApplication app;
    private TitleNavBarView titleBar;
    private Button finishButton;
    MasterClassicsInfo classicsInfo;
    private TextView headerText, reportTitle, gradeText, accuracyText,
            originalText, reciteText, lessBackText, moreBackText;
    private List<String> lessBack;
    private List<String> moreBack;
    int accuracyRate;
    private String reciteContent;
    /**
     * resultCode is assigned nowhere else in this class, so the caller always receives
     * RESULT_CANCELED along with the data extras.
     */
    private int position, resultCode = RESULT_CANCELED;
    private Typeface typeface;
    private MainActivity mainActivity;

    /**
     * Static and shared: ShareClickListener writes the cached icon path here, or null when writing
     * the icon failed.
     */
    public static String shareImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_finish);
        // context comes from BaseActivity; the application object also supplies mainActivity, the
        // shared typeface and the bar set-up called with 4.
        app = (WenbaApplication) context.getApplicationContext();
        mainActivity = app.mainActivity;
        typeface = app.getTypeface();
        app.setBar(this, 4);

        classicsInfo = (MasterClassicsInfo) getIntent().getSerializableExtra(
                "masterClassicsInfo");
        reciteContent = getIntent().getStringExtra("reciteContent");
        // -1 is the default when the extra is absent, and it falls into the lowest grade message
        // below.
        accuracyRate = getIntent().getIntExtra("accuracyrate", -1);
        // Unchecked casts: both extras must be present List<String> values, since size() is called
        // on them below and a missing extra gives null there.
        lessBack = (List<String>) getIntent().getSerializableExtra("lessback");
        moreBack = (List<String>) getIntent().getSerializableExtra("moreback");
        position = getIntent().getIntExtra("position", -1);

        headerText = (TextView) findViewById(R.id.click_again_textview);
        headerText.setTypeface(typeface);
        reportTitle = (TextView) findViewById(R.id.fillin_report_title);
        reportTitle.setTypeface(typeface);
        finishButton = (Button) findViewById(R.id.finish_btn);
        finishButton.setTypeface(typeface);

        reportTitle.setText("背诵成绩单");
        originalText = (TextView) findViewById(R.id.reportcard_original_content_textview);
        originalText.setText("原文内容：\n" + classicsInfo.getContent());
        reciteText = (TextView) findViewById(R.id.reportcard_recitecontent_textview);
        reciteText.setText("背诵内容：\n" + reciteContent);
        originalText.setMovementMethod(new ScrollingMovementMethod());
        reciteText.setMovementMethod(new ScrollingMovementMethod());

        gradeText = (TextView) findViewById(R.id.grade_textview);
        // 90 and above gets the top message, 80 to 89 the middle one, and anything lower the last,
        // including the -1 default; for example 85 fails the first test and passes the second.
        if (accuracyRate >= 90) {
            gradeText.setText("恭喜你\n这是个了不起的成绩！");
        } else if (accuracyRate >= 80 && accuracyRate < 90) {
            gradeText.setText("祝贺你\n还差一点点就完美啦！");
        } else {
            gradeText.setText("再接再厉\n你一定可以做得更好！");
        }

        gradeText.setTypeface(typeface);
        accuracyText = (TextView) findViewById(R.id.accuracyrate_textview);
        // Appending "" turns the int into a String, so setText shows the number instead of
        // treating it as a resource id.
        accuracyText.setText(accuracyRate + "");
        accuracyText.setTypeface(typeface);

        lessBackText = (TextView) findViewById(R.id.lessback_textview);
        // An empty list hides its line with GONE so it takes no space; a non-empty one prints
        // through List.toString, for example [a, b].
        if (lessBack.size() > 0) {
            lessBackText.setText("少背：" + lessBack.toString());
        } else {
            lessBackText.setVisibility(View.GONE);
        }
        moreBackText = (TextView) findViewById(R.id.moreback_textview);
        if (moreBack.size() > 0) {
            moreBackText.setText("多背：" + moreBack.toString());
        } else {
            moreBackText.setVisibility(View.GONE);
        }

        originalText.setTypeface(typeface);
        moreBackText.setTypeface(typeface);
        lessBackText.setTypeface(typeface);
        reciteText.setTypeface(typeface);

        titleBar = (TitleNavBarView) findViewById(R.id.activity_recite_finish_title_layout);
        titleBar.setMessage("背诵结果");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.titleTextView.setBackgroundResource(R.drawable.common_button_shared);
        titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.white_color));
        titleBar
                .setCancelButton("", R.drawable.common_button_back, new CancelClickListener(this));
        titleBar.setOkButtonVisibility(View.VISIBLE);
        titleBar.setOkButton("分享", -1, new ShareClickListener(this));

        finishButton.setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Returns the recite result to the caller and closes this screen.
     */
    final void finishWithResult() {
        // position repeats the value from the launching intent, -1 if it was absent.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("accuracyrate", accuracyRate);
        intent.putExtra("reciteContent", reciteContent);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run
        // after finishWithResult; other keys go to BaseActivity.
        boolean on = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            on = true;
        } else {
            on = super.onKeyDown(keyCode, event);
        }
        return on;
    }

}
