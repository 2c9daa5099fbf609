/*
 * Builds a fill-in-the-blank week test from the sentences passed in the intent. Each sentence is
 * cut at non-word characters into segments, and some segments are picked at random, the count
 * depending on how many segments there are. Each picked segment becomes an EditText whose tag
 * holds the answer; the others are shown as plain text. WeekTestSubmitClickListener reads the
 * blanks back through blankIndices and writes its scores into this activity's fields. The handler
 * then opens WeekTestFinishActivity with those fields, and that screen's result decides this
 * activity's own result.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WeekTestInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 周测
 */
public class WeekTestActivity extends BaseActivity {

    private Button submitButton;
    private Typeface typeface;
    LinearLayout contentContainer;
    private LinearLayout blankLayout;//每句内容的容器
    /**
     * blankAnswers and blankInputs are filled by the submit listener, which concatenates every
     * blank's tag and typed text in blank order.
     */
    String blankAnswers = "", blankInputs = "";//留空的答案/留空用户输入
    int[] randomIndices = null;//随机数数组
    /**
     * Holds the view ids given to the blanks. These run 0, 1, 2... in creation order across all
     * sentences, and the submit listener finds each EditText by them.
     */
    ArrayList<Integer> blankIndices = new ArrayList<Integer>();//存放需要留空的EditText的Id
    String originalText = "";//被测试的原文
    String testContent = "";//填空的标准内容
    String reciteContent = "";//用户提交的背诵内容
    List<String> missingWords = null, typedWords = null;//完整背诵时少背的内容
    List<String> answerWords = null, extraWords = null;//完整背诵多背的内容
    String testType, beginTime, endTime;
    WenbaApplication app;
    private List<WeekTestInfo> weekTestInfos; //背诵的文本数据
    /**
     * Set by the submit listener, clamped to 0 and above, and added to the user's trophy count
     * after a successful submit.
     */
    int accuracyRate = 0;
    /**
     * Runs WeekTestActivityHandler's message codes: 0 shows a toast, 1 opens the result page.
     */
    Handler handler = new Handler(new WeekTestActivityHandler(this));

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        // 按下的如果是BACK
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back is consumed on key down and finishes with resultCode. resultCode keeps its
            // initial RESULT_CANCELED in this class, because onActivityResult's parameter shadows
            // it.
            finishWithResult();
            result = true;
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    /**
     * Finishes with an empty, non-null Intent so that the caller's onActivityResult receives data.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        setResult(resultCode, intent);
        finish();
    }

    private int resultCode = Activity.RESULT_CANCELED;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the result page started by the handler. Result 1
        // (WeekTestFinishActivity's initial resultCode) is passed up so the caller closes too; any
        // other code finishes with RESULT_CANCELED. Null data leaves this page open.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    if (resultCode == 1) {//关闭测验页面
                        setResult(1, new Intent());
                        finish();
                    } else {
                        finishWithResult();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_test); // 设置内容视图
        app = (WenbaApplication) context.getApplicationContext();
        typeface = app.getTypeface();
        app.setBar(this);
        // weekTestInfos and testType must be present; a missing extra throws at size() or equals()
        // below.
        weekTestInfos = (List<WeekTestInfo>) getIntent().getSerializableExtra("weekTestInfos");
        testType = getIntent().getStringExtra("testType");//课外知识/课本知识
        beginTime = getIntent().getStringExtra("beginTime");
        endTime = getIntent().getStringExtra("endTime");
        contentContainer = (LinearLayout) findViewById(R.id.ly_content_contain);
        submitButton = (Button) findViewById(R.id.btn_test_submit);//提交按钮
        submitButton.setTypeface(typeface);
        submitButton.setOnClickListener(new WeekTestSubmitClickListener(this));

        TitleNavBarView titleNavBarView = (TitleNavBarView) findViewById(R.id.titlebar);
        // testType "1" titles the page as the out-of-book test; any other value titles it as the
        // textbook test.
        if (testType.equals("1")) {
            titleNavBarView.setMessage("课外知识周测");
        } else {
            titleNavBarView.setMessage("课本知识周测");
        }
        titleNavBarView.setCancelButton("", R.drawable.btn_title_nav_bar_cancel, new WeekTestCancelClickListener(this));
        titleNavBarView.setOkButtonVisibility(View.INVISIBLE);

        for (int i = 0; i < weekTestInfos.size(); i++) {
            String yuanwen = weekTestInfos.get(i).getDescription();
            // originalText gathers numbered sentences, e.g. "1、床前明月光。\n2、…", and is both sent to
            // the server and shown on the result page.
            originalText += (i + 1) + "、" + yuanwen + "。\n";
            System.out.println("原文：" + yuanwen);

            //每句话以标点符号分割成若干段，把非汉字变成","分割
            String tempyuanwen = yuanwen.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", ",");
            String[] yuanwenArr;
            // Each run of characters other than ASCII letters, digits and CJK ideographs becomes
            // one comma, and a trailing comma is cut before splitting. For example, "床前明月光，疑是地上霜。"
            // becomes "床前明月光,疑是地上霜,", which gives two segments.
            if (tempyuanwen.substring(tempyuanwen.length() - 1, tempyuanwen.length()).contains(",")) {
                yuanwenArr = tempyuanwen.substring(0, tempyuanwen.length() - 1).split(",");
            } else {
                yuanwenArr = tempyuanwen.split(",");
            }
            //随机挖空数目
            int num = 0;
            // Blank count by segment count: 1 to 4 segments give 1 blank, 5 to 6 give 2, 7 to 11
            // give 3, and 12 or more give length/3 (e.g. 14 gives 4). Every case keeps num no
            // larger than the segment count, as pickRandomIndices needs.
            if (yuanwenArr.length <= 4) {//一句话中包含4个词以下
                num = 1;
            } else if (yuanwenArr.length > 4 && yuanwenArr.length <= 6) {//一句话中包含4~6个词
                num = 2;
            } else if (yuanwenArr.length > 6 && yuanwenArr.length <= 11) {//一句话中包含6~11个词
                num = 3;
            } else {
                num = yuanwenArr.length / 3;
            }
            // Must be sized before pickRandomIndices, which takes m from this array's length and
            // fills it.
            randomIndices = new int[num];
            //从全部词段下标中取num个不重复的随机数
            int[] arr = pickRandomIndices(yuanwenArr.length);
            // Sorting the picks (the same randomIndices array) only orders the debug output and
            // tempStr; membership below does not depend on order.
            Arrays.sort(arr);
            // The picks are wrapped in commas, e.g. ",1,4,7,". The check for "," + k + "," then
            // matches whole numbers only, so segment 1 is not confused with 11.
            String tempStr = ",";
            for (int len = 0; len < arr.length; len++) {
                System.out.println("不重复的随机数：" + arr[len]);
                tempStr += arr[len] + ",";
                System.out.println(tempStr);//打印不重复的随机数
            }
            List<String> list = Arrays.asList(yuanwenArr);
            //方法中的参数是字符串数组,或者可以输入一个字符串数组
            blankLayout = new LinearLayout(context);
            LinearLayout.LayoutParams blankParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//显示内容的整个布局
            blankParams.weight = 1;
            blankLayout.setOrientation(LinearLayout.VERTICAL);//设置子UI的位置垂直显示
            blankLayout.setLayoutParams(blankParams);
            for (int k = 0; k < list.size(); k++) {
                if (tempStr.contains("," + k + ",")) {//各数段中随机产生的数字对应的字符串转化为留空输入框
                    // The id equals the number of blanks made so far, so ids keep counting across
                    // sentences. If the first sentence has 0 and 1, the next starts at 2.
                    int blankId = blankIndices.size();//每个留空输入框使用各自的Id
                    blankIndices.add(blankId);
                    EditText blankEt = new EditText(context);//留空输入框
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = 30;
                    lp.bottomMargin = 30;
                    lp.leftMargin = 100;
                    lp.rightMargin = 100;
                    blankEt.setLayoutParams(lp);
                    blankEt.setTextColor(context.getResources().getColor(R.color.grey_727272));
                    blankEt.setTextSize(15f);
                    blankEt.setGravity(Gravity.TOP);//文字居上
                    // The hint tells the user how many characters the missing segment has.
                    blankEt.setHint("输入缺失的" + list.get(k).length() + "个字");
                    blankEt.setId(blankId);
                    blankEt.setTypeface(typeface);
                    // The tag carries the answer segment, which the submit listener reads as the
                    // standard answer for this blank.
                    blankEt.setTag(list.get(k));
                    blankEt.setTextColor(context.getResources().getColor(R.color.black));
                    blankEt.setHintTextColor(context.getResources().getColor(R.color.red));
                    blankEt.setBackgroundResource(R.drawable.round_corner_bg_white_withbound_1px_grey_radius5);
                    blankEt.getBackground().setAlpha(180);
                    blankLayout.addView(blankEt);
                } else {     //另外一部分输出为文字显示
                    TextView textView = new TextView(context);//文字显示控件
                    textView.setText(list.get(k) + "");
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.topMargin = 30;
                    lp.bottomMargin = 30;
                    lp.leftMargin = 100;
                    lp.rightMargin = 100;
                    textView.setLayoutParams(lp);
                    textView.setTextColor(context.getResources().getColor(R.color.grey_727272));
                    textView.setTextSize(18f);
                    textView.setBackgroundResource(R.drawable.round_test);
                    textView.setTypeface(typeface);
                    blankLayout.addView(textView);
                }
            }
            //句段间分割线
            View lineView = new View(context);
            LinearLayout.LayoutParams lineViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1);
            lineViewParams.topMargin = 30;
            lineView.setLayoutParams(lineViewParams);
            lineView.setBackgroundColor(context.getResources().getColor(R.color.grey));
            // A 1-pixel grey line ends each sentence block before it is added to the container.
            blankLayout.addView(lineView);
            contentContainer.addView(blankLayout);
        }
    }

    /**
     * 从n个元素中取出m个不重复的随机数
     */
    private int[] pickRandomIndices(int length) {
        // Draws randomIndices.length distinct indices from 0..length-1. It keeps a list of
        // candidates, takes a uniform position k among the n still left, removes it and shrinks n,
        // so no index repeats. For example, with length 5 and m 2: k=3 from [0,1,2,3,4] takes 3,
        // then k=3 from [0,1,2,4] takes 4. The result is written into randomIndices and that same
        // array is returned.
        int n = length;
        int m = randomIndices.length;
        int k = 0;
        List<Integer> randoms = null;
        randoms = new ArrayList<Integer>();
        // init
        for (int i = 0; i < n; i++) {
            randoms.add(i);
        }
        int fetch = 0;
        for (int i = 0; i < m; i++) {
            k = (int) (Math.random() * n);
            fetch = randoms.get(k);
            randoms.remove(k);
            n--;
            randomIndices[i] = fetch;
        }
        return randomIndices;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
