/*
 * A three-step textbook picker: type, grade, then semester. level selects the step ("0", "1" or
 * "2"). requestClassifications sends TextBookClassificationRequest with that step's id, and
 * showClassificationSheet lists the returned entries in an ActionSheetDialog. Picking again at a
 * higher step clears the lower steps' labels. The selection state sits in package-private fields
 * that the listener classes read and write. The back key returns the semesterId, semesterName and
 * textbookname values received at launch, as result code 0.
 */
package org.renlabex.wenba.modules.group.ui;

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

public class ChooseTextBookActivity extends BaseActivity {
	protected WenbaApplication app;

	// 全局参数
	private TitleNavBarView titleBar;
	private Button leftButton;
	private Button rightButton;
	private LinearLayout contentLayout;
	private TextView titleLabel;
	private TextView tipView;
	private TextView noteView;
	private TextView captionView;
	private Typeface typeface;

	private MainActivity mainActivity;
	// 选择项
	TextView typeView;
	TextView gradeView;
	TextView semesterView;

	// 选择项中文字
	String selectedType;
	String selectedGrade;
	String selectedSemester;

	// 筛选条件的id
	String level = "0"; // 0 课本类型，1 年级，2 学期
	String typeId = "0";
	String gradeId = "0"; // 年级
	String semesterCode = "0"; // 学期
	String bookId = "0";

	// book课本名
	String textbookName;

	List<TextBookClassification> classifications = new ArrayList<TextBookClassification>();// 网络请求数据
	TextBookClassification textBook; // 当前选择的课本类型；

	Handler handler = new Handler(new TextBookHandlerCallback(this));

	/**
	 * Re-opening at level "0" clears grade and semester, and level "1" clears only semester, so a
	 * stale lower choice never stays on screen. Entries with a null id are skipped, and every item
	 * shares one TextBookPickerListener holding the full list.
	 */
	static void showClassificationSheet(ChooseTextBookActivity activity,
			List list) {
		ActionSheetDialog dialog = new ActionSheetDialog(activity.context);
		dialog.builder();
		if (activity.level.equals("0")) {
			dialog.setTitle("请选择课本类型");
			activity.gradeView.setText("");
			activity.semesterView.setText("");
		} else if (activity.level.equals("1")) {
			dialog.setTitle("请选择所属年级");
			activity.semesterView.setText("");
		} else if (activity.level.equals("2")) {
			dialog.setTitle("请选择所属学期");
		}
		// The back key will not cancel the sheet, but a touch outside it will.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
		for (int i = 0; i < list.size(); i++) {
			if (((TextBookClassification) list.get(i)).getId() != null) {
				dialog.addSheetItem(
						((TextBookClassification) list.get(i)).getName(),
						ActionSheetDialog.SheetItemColor.Blue,
						new TextBookPickerListener(activity, list));
			}
		}
		dialog.show();
	}

	/**
	 * Each level sends the id chosen at the previous step. For example, at level "1" the request
	 * is built from gradeId.
	 */
	static void requestClassifications(ChooseTextBookActivity activity) {
		TextBookClassificationRequest request = null;
		if (activity.level.equals("0")) {
			request = new TextBookClassificationRequest(activity.typeId);
		} else if (activity.level.equals("1")) {
			request = new TextBookClassificationRequest(activity.gradeId);
		} else if (activity.level.equals("2")) {
			request = new TextBookClassificationRequest(activity.semesterCode);
		}
		TextBookTypeResponseListener listener = new TextBookTypeResponseListener(
				activity);
		RequestManager.getInstance().asynGetResponse(request, listener);
	}

	/**
	 * Must run after setContentView and after typeface is set, since it looks up the views and
	 * applies the typeface to each.
	 */
	public void init() {
		typeView = (TextView) this.findViewById(R.id.titleView);
		gradeView = (TextView) this.findViewById(R.id.gradeView);
		semesterView = (TextView) this.findViewById(R.id.semesterView);
		leftButton = (Button) this.findViewById(R.id.leftButton);
		rightButton = (Button) this.findViewById(R.id.rightButton);
		titleLabel = (TextView) this.findViewById(R.id.titleLabel);
		titleLabel.setText("选择课本");
		tipView = (TextView) this.findViewById(R.id.tipView);
		noteView = (TextView) this.findViewById(R.id.noteView);
		captionView = (TextView) this.findViewById(R.id.telephone);

		leftButton.setTypeface(typeface);
		rightButton.setTypeface(typeface);
		semesterView.setTypeface(typeface);
		gradeView.setTypeface(typeface);
		typeView.setTypeface(typeface);
		captionView.setTypeface(typeface);
		titleLabel.setTypeface(typeface);
		noteView.setTypeface(typeface);
		tipView.setTypeface(typeface);
	}

	// 生命周期函数

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_textbook);

		// Assumes the application object is a WenbaApplication; typeface and mainActivity come
		// from it.
		app = (WenbaApplication) this.context.getApplicationContext();
		app.setBar(this);

		typeface = app.getTypeface();

		mainActivity = app.mainActivity;

		// 获取课本名的
		semesterId = this.getIntent().getStringExtra("semesterId");
		semesterName = this.getIntent().getStringExtra("semesterName");
		textbookName = this.getIntent().getStringExtra("textbookname");

		// 标题栏与内容栏
		titleBar = (TitleNavBarView) this.findViewById(R.id.title_layout);
		titleBar.setMessage("课本类型");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.reart_close,
				new CancelClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		contentLayout = (LinearLayout) this.findViewById(R.id.content);
		// Alpha 180 out of 255 makes the content background about 70% opaque.
		contentLayout.getBackground().setAlpha(180);

		// Called after typeface is read, so the views receive the application font.
		init();

		// 监听
		leftButton.setOnClickListener(new ConfirmResultClickListener(this));
		rightButton.setOnClickListener(new SubmitTextBookClickListener(this));

		typeView.setOnClickListener(new ResetTextBookClickListener(this));

		gradeView.setOnClickListener(new GradeClickListener(this));

		semesterView.setOnClickListener(new SemesterClickListener(this));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets result code 0 with the launch-time values and returns true, so the superclass
		// never sees the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			Intent intent = new Intent();
			intent.putExtra("semesterId", semesterId);
			intent.putExtra("semesterName", semesterName);
			intent.putExtra("textbookName", textbookName);

			this.setResult(0, intent);
			// 点击back时返回上个页面
			ChooseTextBookActivity.this.finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Filled from the launching intent in onCreate and sent back unchanged when back is pressed.
	 */
	String semesterId;
	String semesterName;

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();

	}

}
