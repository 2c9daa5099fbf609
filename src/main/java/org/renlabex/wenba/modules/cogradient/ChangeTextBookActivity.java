/*
 * Lets the user pick a textbook through three levels (textbook type, grade, term), with levelType
 * holding "0", "1" or "2" for the level being chosen. requestClassifications sends the id chosen
 * at the current level as the key of a TextBookClassificationRequest, and
 * TextBookTypeResponseListener receives the answer asynchronously; showClassificationSheet then
 * offers a list as an action sheet titled for that level. The click listeners, response listeners
 * and handler are separate classes that take this activity and work on its package-level fields.
 * The back key returns the semester and textbook values received at start, with result code 0.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.textbook.TextBookClassificationRequest;
import org.renlabex.wenba.protocol.textbook.TextBookUserReciteInfoRequest;

public class ChangeTextBookActivity extends BaseActivity {
    protected WenbaApplication app;
    private MainActivity mainActivity;
    private TitleNavBarView titleBar;
    private Button confirmButton;
    private Button resetButton;
    private LinearLayout contentLayout;

    // 当前选择级别：0 课本类型，1 年级，2 学期
    String levelType = "0";

    /**
     * Ids chosen so far, all starting at "0"; requestClassifications sends classId, gradeId or
     * termId depending on levelType, and getTextbookInfo sends textbookId, gradeId and termId.
     */
    String classId = "0";
    String gradeId = "0";
    String termId = "0";
    String textbookId = "0";

    TextView classText;
    TextView gradeText;
    TextView semesterText;

    String selectedClassName;
    String selectedGradeName;
    String semesterId;
    String semesterName;
    String textbookName;

    TextBookClassification selectedTextBook;

    /**
     * Holds classification entries for the level being chosen; it is created empty and filled from
     * outside this class.
     */
    List<TextBookClassification> classifications = new ArrayList<TextBookClassification>();

    private TextView classLabel;
    private TextView gradeLabel;
    private TextView semesterLabel;
    private TextView textbookLabel;

    /**
     * The handler is built while the activity is constructed on the main thread, so
     * ChangeTextBookHandler runs its messages on that thread and can touch the views.
     */
    Handler handler = new Handler(new ChangeTextBookHandler(
            ChangeTextBookActivity.this));
    private Typeface typeface;

    /**
     * 按当前选择级别弹出分类选择框
     */
    static void showClassificationSheet(ChangeTextBookActivity activity,
            List<TextBookClassification> list) {
        // The dialog is built on the activity's context field, so this static helper is only valid
        // for an activity whose onCreate has run.
        ActionSheetDialog dialog = new ActionSheetDialog(activity.context);
        dialog.builder();
        // Choosing a higher level clears the texts of the levels below it: opening the type sheet
        // at level "0" blanks both grade and semester, level "1" blanks only semester, and level
        // "2" blanks nothing.
        if (activity.levelType.equals("0")) {
            dialog.setTitle("请选择课本类型");
            activity.gradeText.setText("");
            activity.semesterText.setText("");
        } else if (activity.levelType.equals("1")) {
            dialog.setTitle("请选择所属年级");
            activity.semesterText.setText("");
        } else if (activity.levelType.equals("2")) {
            dialog.setTitle("请选择所属学期");
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        for (int i = 0; i < list.size(); i++) {
            // Entries with a null id get no sheet item, so the sheet can show fewer rows than the
            // list has; every item shares a listener built on the same list.
            if (list.get(i).getId() != null) {
                dialog.addSheetItem(list.get(i).getName(),
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ChangeTextBookDialogListener(activity, list));
            }
        }
        dialog.show();
    }

    /**
     * 按当前选择级别查询下一级分类
     */
    static void requestClassifications(ChangeTextBookActivity activity) {
        // The key follows the current level, for example level "1" sends gradeId so the server
        // returns the terms under that grade.
        TextBookClassificationRequest request = null;
        if (activity.levelType.equals("0")) {
            request = new TextBookClassificationRequest(activity.classId);
        } else if (activity.levelType.equals("1")) {
            request = new TextBookClassificationRequest(activity.gradeId);
        } else if (activity.levelType.equals("2")) {
            request = new TextBookClassificationRequest(activity.termId);
        }
        TextBookTypeResponseListener listener = new TextBookTypeResponseListener(
                activity);
        // The call returns at once; results reach the activity only through the listener.
        RequestManager.getInstance().asynGetResponse(request, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cel_pad_change_textbook);
        // The application context must be a WenbaApplication, and typeface has to be read here
        // before init applies it to the views.
        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(ChangeTextBookActivity.this);
        typeface = app.getTypeface();
        mainActivity = app.mainActivity;

        // These extras are stored only so onKeyDown can hand them back; the textbook name is read
        // under "textbookname" but returned under "textbookName".
        semesterId = getIntent().getStringExtra("semesterId");
        semesterName = getIntent().getStringExtra("semesterName");
        textbookName = getIntent().getStringExtra("textbookname");
        titleBar = (TitleNavBarView) findViewById(R.id.vna_title);
        titleBar.setMessage("添加课本");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.near_common_back,
                new ChangeTextBookBackClickListener(
                        ChangeTextBookActivity.this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        contentLayout = (LinearLayout) findViewById(R.id.vna_avatar);
        // The content background is drawn at 180 of 255 alpha, roughly 70 percent opaque.
        contentLayout.getBackground().setAlpha(180);
        // init must run before any listener is set, since it assigns the buttons and text views
        // that the next lines use.
        init();
        confirmButton
                .setOnClickListener(new ChangeTextBookConfirmClickListener(
                        ChangeTextBookActivity.this));
        resetButton.setOnClickListener(new ChangeTextBookQueryClickListener(
                ChangeTextBookActivity.this));
        classText.setOnClickListener(new ChangeTextBookResetClickListener(
                ChangeTextBookActivity.this));

        // The grade text opens SemesterSelectClickListener and the semester text opens
        // GradeSelectClickListener, as wired here.
        gradeText.setOnClickListener(new SemesterSelectClickListener(
                ChangeTextBookActivity.this));
        semesterText.setOnClickListener(new GradeSelectClickListener(
                ChangeTextBookActivity.this));
    }

    /**
     * getTextbookInfo:(查询教材信息)
     * 
     */
    public void getTextbookInfo() {
        // Sends the current textbookId, gradeId and termId, so it should be called after they hold
        // the chosen ids; the reply goes to TextBookInfoResponseListener.
        RequestManager.getInstance().asynGetResponse(
                new TextBookUserReciteInfoRequest(textbookId, gradeId,
                        termId), new TextBookInfoResponseListener(
                        ChangeTextBookActivity.this));
    }

    /**
     * Looks up every view of the form and applies the shared typeface, which must already be
     * loaded.
     */
    public void init() {
        classText = (TextView) findViewById(R.id.cel_tv_class);
        gradeText = (TextView) findViewById(R.id.cel_tv_grade);
        semesterText = (TextView) findViewById(R.id.cel_tv_semester);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        resetButton = (Button) findViewById(R.id.btn_reset);

        classLabel = (TextView) findViewById(R.id.cel_tv_class_title);
        gradeLabel = (TextView) findViewById(R.id.cel_tv_grade_title);
        semesterLabel = (TextView) findViewById(R.id.cel_tv_semester_title);
        textbookLabel = (TextView) findViewById(R.id.cel_tv_textbook_title);

        confirmButton.setTypeface(typeface);
        resetButton.setTypeface(typeface);
        semesterText.setTypeface(typeface);
        gradeText.setTypeface(typeface);
        classText.setTypeface(typeface);

        textbookLabel.setTypeface(typeface);
        classLabel.setTypeface(typeface);
        semesterLabel.setTypeface(typeface);
        gradeLabel.setTypeface(typeface);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Back returns the extras received at start with result code 0, which equals
        // Activity.RESULT_CANCELED, and consumes the key; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("semesterId", semesterId);
            intent.putExtra("semesterName", semesterName);
            intent.putExtra("textbookName", textbookName);
            setResult(0, intent);
            finish();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
