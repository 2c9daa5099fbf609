/*
 * Shows one ReadInfo passed in by intent with its questions, lets the user type answers, then
 * shows them read-only beside the reference answers. getTmNumber sets the layout: "2" shows both
 * answer blocks, "1" hides the second, and any other value hides both. Static helpers take the
 * activity as an argument and use its fields and handler to check and submit answers, switch to
 * the answered look, load the user's groups, list them in a sheet and share to one. Leaving by the
 * back key, or after a request-code-0 child returns data, finishes with result code 0 and the row
 * position it was opened with.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.exchange.readinfo.ReadInfoAnswerSubmitRequest;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;
import org.renlabex.wenba.protocol.request.ModuleUserTypeRequest;

public class ReadInfoDetailActivity extends BaseActivity {

	/**
	 * Application object; its user gives the id for the submit, group and share requests, and it
	 * also supplies the typeface and the bar setup.
	 */
	WenbaApplication app;
	private TitleNavBarView titleNavBar;// 顶部导航栏
	private TextView titleText;
	private TextView descriptionText;
	private TextView questionOneText;
	private TextView questionTwoText;
	/**
	 * Answer inputs; once the item counts as answered they become read-only and show the answer
	 * after a "my answer" prefix.
	 */
	EditText answerOneEdit;
	EditText answerTwoEdit;
	private Typeface typeface;
	/**
	 * Item on screen, read from the "readInfo" extra; onCreate needs it non-null, with a non-null
	 * getTmNumber.
	 */
	ReadInfo readInfo;
	List<Group> groups = new ArrayList<Group>();
	private TextView titleTextView;
	/**
	 * shareButton is bound to the view read_info_detail_refresh; both the answered branch and
	 * showSubmittedAnswers hide it and show submitButton.
	 */
	TextView shareButton;
	TextView submitButton;
	private LinearLayout answerLayout;
	private ImageView backImage;
	/**
	 * Copies of the two edit texts made by checkAnswers; finishWithAnswers returns them, and they
	 * stay null if checkAnswers never ran.
	 */
	String mineAnswerOne;
	String mineAnswerTwo;
	/**
	 * Row position from the opening intent, or -1 if the extra is absent; it goes back in every
	 * result this screen sets.
	 */
	private int position;
	/**
	 * Reference answer views, filled in onCreate but only made visible once the item counts as
	 * answered.
	 */
	TextView referenceAnswerOneText;
	TextView referenceAnswerTwoText;
	private LinearLayout answerTwoLayout;

	/**
	 * The static helpers post through this handler; their code 0 messages carry a text object.
	 */
	Handler handler = new Handler(new ReadInfoDetailHandler(this));

	/**
	 * Builds the screen from the "readInfo" and "position" extras. Whether the item is already
	 * answered is judged by getMineAnswerOne alone, even for two-question items. For example,
	 * tmNumber "2" with a saved first answer locks both edits and fills the second from
	 * getMineAnswerTwo.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_read_detail);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 0x0000000D);

		readInfo = (ReadInfo) getIntent().getSerializableExtra("readInfo");
		position = getIntent().getIntExtra("position", -1);

		typeface = app.getTypeface();
		backImage = (ImageView) findViewById(R.id.back_image);
		answerLayout = (LinearLayout) findViewById(R.id.answer_one_layout);
		answerTwoLayout = (LinearLayout) findViewById(R.id.answer_two_layout);
		titleText = (TextView) findViewById(R.id.title_text);
		descriptionText = (TextView) findViewById(R.id.discription_text);
		questionOneText = (TextView) findViewById(R.id.answer_one_text);
		questionTwoText = (TextView) findViewById(R.id.answer_two_text);
		answerOneEdit = (EditText) findViewById(R.id.answer_one_edit);
		answerTwoEdit = (EditText) findViewById(R.id.answer_two_edit);

		descriptionText.setTypeface(typeface);
		titleText.setTypeface(typeface);
		questionOneText.setTypeface(typeface);
		questionTwoText.setTypeface(typeface);
		answerOneEdit.setTypeface(typeface);
		answerTwoEdit.setTypeface(typeface);
		titleTextView = (TextView) findViewById(R.id.content_title);
		shareButton = (TextView) findViewById(R.id.read_info_detail_refresh);
		submitButton = (TextView) findViewById(R.id.read_info_detail_submit);
		shareButton.setTypeface(typeface);
		titleTextView.setTypeface(typeface);
		submitButton.setTypeface(typeface);
		titleText.setText(readInfo.getTitle());
		descriptionText.setText(readInfo.getDescription());

		referenceAnswerOneText = (TextView) findViewById(R.id.reference_answer_one_text);
		referenceAnswerOneText.setTypeface(typeface);
		referenceAnswerTwoText = (TextView) findViewById(R.id.reference_answer_two_text);
		referenceAnswerTwoText.setTypeface(typeface);

		// Both reference texts are filled for every item; only the answered branches below, or
		// showSubmittedAnswers, change their visibility.
		referenceAnswerOneText.setText("参考答案：" + readInfo.getAnswerOne());
		referenceAnswerTwoText.setText("参考答案：" + readInfo.getAnswerTwo());

		if (readInfo.getTmNumber().equals("2")) {
			questionOneText.setText(readInfo.getQuestionOne());
			questionTwoText.setText(readInfo.getQuestionTwo());

			if (!TextUtils.isEmpty(readInfo.getMineAnswerOne())) {
				// A transparent background, no focus and a null key listener together turn the
				// edit into read-only text.
				answerOneEdit.setBackgroundResource(android.R.color.transparent);
				answerOneEdit.setFocusable(false);
				answerOneEdit.setKeyListener(null);
				answerOneEdit.setText("我的答案：" + readInfo.getMineAnswerOne());
				referenceAnswerOneText.setVisibility(View.VISIBLE);

				answerTwoEdit.setBackgroundResource(android.R.color.transparent);
				answerTwoEdit.setFocusable(false);
				answerTwoEdit.setKeyListener(null);
				answerTwoEdit.setText("我的答案：" + readInfo.getMineAnswerTwo());
				referenceAnswerTwoText.setVisibility(View.VISIBLE);

				submitButton.setVisibility(View.VISIBLE);
				shareButton.setVisibility(View.GONE);
			}

		} else if (readInfo.getTmNumber().equals("1")) {
			// Single-question items hide the second block up front, answered or not.
			answerTwoLayout.setVisibility(View.GONE);
			questionOneText.setText(readInfo.getQuestionOne());

			if (!TextUtils.isEmpty(readInfo.getMineAnswerOne())) {
				answerOneEdit.setBackgroundResource(android.R.color.transparent);
				answerOneEdit.setFocusable(false);
				answerOneEdit.setKeyListener(null);
				answerOneEdit.setText("我的答案：" + readInfo.getMineAnswerOne());
				referenceAnswerOneText.setVisibility(View.VISIBLE);

				referenceAnswerTwoText.setVisibility(View.GONE);

				submitButton.setVisibility(View.VISIBLE);
				shareButton.setVisibility(View.GONE);
			}
		} else {
			// Any other count shows no answer blocks, and both buttons keep their layout state.
			answerLayout.setVisibility(View.GONE);
			answerTwoLayout.setVisibility(View.GONE);
		}
		titleNavBar = (TitleNavBarView) findViewById(R.id.title_navbar_view);
		titleNavBar.setMessage("轻阅读");
		titleNavBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.title_navbar_bg));
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", R.drawable.tb_img_back, new ReadInfoDetailClickListener(this));
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);

		shareButton.setOnClickListener(new ReadInfoToggleClickListener(this));
		submitButton.setOnClickListener(new OpenMoreReadAnswerListener(this));
		// The back image does not leave the screen; it requests the user's groups through
		// loadGroups.
		backImage.setOnClickListener(new ReadInfoDetailRefreshClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Sets result code 0 with the row position. If the item had no saved first answer, it sends
	 * the answers captured by checkAnswers, which may be null; if the item was already answered,
	 * both answer extras are empty strings.
	 */
	final void finishWithAnswers() {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		if (TextUtils.isEmpty(readInfo.getMineAnswerOne())) {
			intent.putExtra("mineAnswerOne", mineAnswerOne);
			intent.putExtra("mineAnswerTwo", mineAnswerTwo);
		} else {
			intent.putExtra("mineAnswerOne", "");
			intent.putExtra("mineAnswerTwo", "");
		}
		setResult(0, intent);
		finish();
	}

	// 显示可分享的学习小组列表
	static void showGroupSheetDialog(ReadInfoDetailActivity activity, List<Group> list) {
		ActionSheetDialog dialog = new ActionSheetDialog(activity.context);
		dialog.builder();
		dialog.setTitle("分享到学习小组");
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
		// Only groups with a non-null id become sheet items, and shown collects them in the same
		// order, so the nth item and shown.get(n) are the same group. For example, groups A, B (no
		// id) and C give items A and C, with shown = [A, C]. Every item's listener gets this one
		// shared list.
		List<Group> shown = new ArrayList<Group>();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getId() != null) {
				shown.add(list.get(i));
				dialog.addSheetItem(list.get(i).getGroupName(), ActionSheetDialog.SheetItemColor.Blue,
						new GroupSelectListener(activity, shown));
			}
		}
		dialog.show();
	}

	/**
	 * Sends ModuleUserTypeRequest with the group id, the item id, "7" and the role picked below.
	 * Only ShareSuccessListener is passed, so a failure gets no callback here.
	 */
	static void shareToGroup(ReadInfoDetailActivity activity, Group group) {
		// 组长为"1"，其他成员为"2"
		String role = activity.app.user.getId().equals(group.getLeaderId()) ? "1" : "2";
		RequestManager.getInstance().asynGetResponse(
				new ModuleUserTypeRequest(group.getId(), activity.readInfo.getId(), "7", role),
				new ShareSuccessListener(activity));
	}

	// 提交后将答案改为只读，并显示参考答案
	static void showSubmittedAnswers(ReadInfoDetailActivity activity) {
		// Mirrors onCreate's answered branch but builds the text from the edits' current contents
		// rather than from readInfo. For example, typed "abc" becomes "我的答案：abc", and each call
		// adds the prefix again.
		if (activity.readInfo.getTmNumber().equals("2")) {
			activity.answerOneEdit.setBackgroundResource(android.R.color.transparent);
			activity.answerOneEdit.setFocusable(false);
			activity.answerOneEdit.setKeyListener(null);
			activity.answerOneEdit.setText("我的答案：" + activity.answerOneEdit.getText().toString());
			activity.answerTwoEdit.setBackgroundResource(android.R.color.transparent);
			activity.answerTwoEdit.setFocusable(false);
			activity.answerTwoEdit.setKeyListener(null);
			activity.answerTwoEdit.setText("我的答案：" + activity.answerTwoEdit.getText().toString());
			activity.referenceAnswerOneText.setVisibility(View.VISIBLE);
			activity.referenceAnswerTwoText.setVisibility(View.VISIBLE);
			activity.submitButton.setVisibility(View.VISIBLE);
			activity.shareButton.setVisibility(View.GONE);
		} else if (activity.readInfo.getTmNumber().equals("1")) {
			activity.answerTwoLayout.setVisibility(View.GONE);
			activity.answerOneEdit.setBackgroundResource(android.R.color.transparent);
			activity.answerOneEdit.setFocusable(false);
			activity.answerOneEdit.setKeyListener(null);
			activity.answerOneEdit.setText("我的答案：" + activity.answerOneEdit.getText().toString());
			activity.referenceAnswerOneText.setVisibility(View.VISIBLE);
			activity.referenceAnswerTwoText.setVisibility(View.GONE);
			activity.submitButton.setVisibility(View.VISIBLE);
			activity.shareButton.setVisibility(View.GONE);
		} else {
			// Other counts have no answer blocks, so only the two layouts are hidden and the
			// buttons stay as they were.
			activity.answerLayout.setVisibility(View.GONE);
			activity.answerTwoLayout.setVisibility(View.GONE);
		}
	}

	// 检查答案是否已填写
	static boolean checkAnswers(ReadInfoDetailActivity activity) {
		// Both texts are copied into the fields before any check, so finishWithAnswers has them
		// even when validation fails.
		activity.mineAnswerOne = activity.answerOneEdit.getText().toString();
		activity.mineAnswerTwo = activity.answerTwoEdit.getText().toString();
		// Two-question items need both answers, one-question items need only the first, and any
		// other count passes. For example, tmNumber "2" with only the first filled queues message
		// 0 with the prompt and returns false.
		if (activity.readInfo.getTmNumber().equals("2")) {
			if (TextUtils.isEmpty(activity.mineAnswerOne) || TextUtils.isEmpty(activity.mineAnswerTwo)) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "您还没有填写答案！"));
				return false;
			}
		} else if (activity.readInfo.getTmNumber().equals("1") && TextUtils.isEmpty(activity.mineAnswerOne)) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "您还没有填写答案！"));
			return false;
		}
		return true;
	}

	/**
	 * Sends the current edit texts, not the fields set by checkAnswers, with the user id, item id
	 * and question count. For a one-question item, the hidden second edit's text is sent as it is.
	 * Only SubmitResponseListener is passed, so errors get no callback here.
	 */
	static void submitAnswers(ReadInfoDetailActivity activity) {
		RequestManager.getInstance().asynGetResponse(
				new ReadInfoAnswerSubmitRequest(activity.app.user.getId(), activity.readInfo.getId(),
						activity.answerOneEdit.getText().toString(), activity.answerTwoEdit.getText().toString(),
						activity.readInfo.getTmNumber()),
				new SubmitResponseListener(activity));
	}

	/**
	 * Requests the current user's groups; the result goes to ReadAnswerListResponseListener and a
	 * failure to GroupNotJoinedErrorListener.
	 */
	static void loadGroups(ReadInfoDetailActivity activity) {
		RequestManager.getInstance().asynGetResponse(new GetGroupByIdRequest(activity.app.user.getId()),
				new ReadAnswerListResponseListener(activity), new GroupNotJoinedErrorListener(activity));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so that finishWithAnswers sets the result before finishing; other keys
		// keep the default handling.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// 按下BACK
			finishWithAnswers();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When a request-code-0 child returns data, this screen finishes too, with result code 0
		// and only the position, no answer extras; null data leaves it open.
		switch (requestCode) {
		case 0:
			if (data != null) {
				Intent intent = new Intent();
				intent.putExtra("position", position);
				setResult(0, intent);
				finish();
			}
			break;

		default:
			break;
		}
	}

}
