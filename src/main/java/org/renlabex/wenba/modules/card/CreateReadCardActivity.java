/*
 * A form screen for a read card with author, source, title and content fields. onCreate sets up
 * the title bar, finds the views in init, and then attaches listener and watcher objects that each
 * hold this activity. checkInput is the static validator those objects call: it posts a prompt for
 * the first empty field to the shared handler, and getVerifyInfo returns the raw title or content
 * text.
 */
package org.renlabex.wenba.modules.card;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 
 * @description：创建阅读卡片界面
 */
public class CreateReadCardActivity extends BaseActivity {

	EditText authorInput;
	EditText sourceInput;
	EditText titleInput;
	EditText contentInput;
	TextView counterText;
	TextView tipText;

	private Button submitButton;

	private LinearLayout formLayout;
	/**
	 * The handler binds to the looper of the thread that builds the activity;
	 * ReadCardHandlerCallback receives the prompts as message 0 with the text as the message
	 * object.
	 */
	Handler handler = new Handler(new ReadCardHandlerCallback(this));

	protected WenbaApplication application;
	private MainActivity mainActivity;

	private TitleNavBarView titleBar;

	/** 检查必填项，缺少时发送提示消息 */
	static boolean checkInput(CreateReadCardActivity activity) {
		boolean valid = false;
		// Each field is trimmed before the check, so input made only of whitespace counts as
		// missing. Only the first missing field, in the order author, source, title, content, is
		// reported.
		if (TextUtils.isEmpty(activity.authorInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入作者名"));
		} else if (TextUtils.isEmpty(activity.sourceInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入出处"));
		} else if (TextUtils.isEmpty(activity.titleInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入卡片标题"));
		} else if (TextUtils.isEmpty(activity.contentInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入内容卡片标题"));
		} else {
			valid = true;
		}
		return valid;
	}

	public String getVerifyInfo(String key) {
		// Only "title" selects the title field; any other key returns the content text, and a null
		// key throws.
		if (key.equals("title")) {
			return titleInput.getText().toString();
		} else
			return contentInput.getText().toString();
	}

	/** 控件初始化 */
	public void init() {
		formLayout = (LinearLayout) findViewById(R.id.scroll_layout);
		// An alpha of 124 out of 255 makes the form and field backgrounds roughly half
		// transparent.
		formLayout.getBackground().setAlpha(124);
		authorInput = (EditText) findViewById(R.id.title_card_author);
		authorInput.getBackground().setAlpha(124);
		sourceInput = (EditText) findViewById(R.id.source_input);
		sourceInput.getBackground().setAlpha(124);
		titleInput = (EditText) findViewById(R.id.title_input);
		titleInput.getBackground().setAlpha(124);
		contentInput = (EditText) findViewById(R.id.content_input);
		contentInput.getBackground().setAlpha(124);
		tipText = (TextView) findViewById(R.id.tip);
		counterText = (TextView) findViewById(R.id.counter_text);
		submitButton = (Button) findViewById(R.id.submit_button);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_read_card);
		application = (WenbaApplication) context.getApplicationContext();
		mainActivity = application.mainActivity;

		titleBar = (TitleNavBarView) findViewById(R.id.titlebar_id);
		titleBar.setMessage("创建阅读卡片");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back_click_selector, new ReadCardCancelListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		// init must run before the listeners and watchers below are attached, since it is what
		// fills in the view fields they use.
		init();
		formLayout.setOnClickListener(new ReadCardFormClickListener(this));
		titleInput.addTextChangedListener(new ReadCardTitleWatcher(this));
		contentInput.addTextChangedListener(new ReadCardContentWatcher(this));

		submitButton.setOnClickListener(new ReadCardSubmitListener(this));
	}

	@Override
	public void onStart() {
		super.onStart();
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
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
