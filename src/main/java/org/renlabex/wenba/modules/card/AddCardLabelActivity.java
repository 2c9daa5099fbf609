/*
 * A screen where the user enters a keyword for a card before it is submitted. onCreate reads
 * cardType from the Intent and loads either a ReadCardInfo or a MemoryCardInfo extra, then wires
 * the title-bar back button and the confirm button to listener objects that hold this activity.
 * The static helpers work on that activity from outside: checkKeyword validates the input and
 * posts a prompt message to the handler, and the two add methods send an async request through the
 * shared RequestManager with a callback that keeps the activity.
 */
package org.renlabex.wenba.modules.card;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.card.MemoryCardRequest;
import org.renlabex.wenba.protocol.card.ReadCardRequest;

/**
 * 
 * @description：添加关键词界面
 */
public class AddCardLabelActivity extends BaseActivity {

	private Button confirmButton;
	EditText keywordInput;
	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, so
	 * KeywordHandlerCallback handles the prompt messages there.
	 */
	Handler handler = new Handler(new KeywordHandlerCallback(this));

	/**
	 * Only one of these two fields is filled in, chosen by cardType in onCreate; the other stays
	 * null.
	 */
	ReadCardInfo readCardInfo;
	MemoryCardInfo memoryCardInfo;
	String cardType;

	protected WenbaApplication application;
	private MainActivity mainActivity;

	private TitleNavBarView titleBar;

	/** 检查是否输入了关键字，未输入时发送提示消息 */
	static boolean checkKeyword(AddCardLabelActivity activity) {
		boolean valid = false;
		// The text is trimmed first, so input such as "   " counts as empty: the prompt is posted
		// as message 0 and false is returned.
		if (TextUtils.isEmpty(activity.keywordInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入关键字"));
		} else {
			valid = true;
		}
		return valid;
	}

	/** 提交阅读卡片 */
	static void addReadCardLabel(AddCardLabelActivity activity) {
		// This reads readCardInfo, which onCreate fills in only when cardType is "readcard".
		ReadCardRequest request = new ReadCardRequest(activity.readCardInfo);
		ReadCardLabelCallback callback = new ReadCardLabelCallback(activity);
		RequestManager.getInstance().asynGetResponse(request, callback);
	}

	/** 提交记忆卡片 */
	static void addMemoryCardLabel(AddCardLabelActivity activity) {
		MemoryCardRequest request = new MemoryCardRequest(activity.memoryCardInfo);
		MemoryCardLabelCallback callback = new MemoryCardLabelCallback(activity);
		RequestManager.getInstance().asynGetResponse(request, callback);
	}

	/** 控件初始化 */
	public void init() {
		confirmButton = (Button) findViewById(R.id.submit_button);
		keywordInput = (EditText) findViewById(R.id.keyword_input);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_card_label);
		// The context field comes from BaseActivity.
		application = (WenbaApplication) context.getApplicationContext();
		mainActivity = application.mainActivity;
		cardType = getIntent().getStringExtra("cardType");
		// A missing cardType extra makes this call throw, and any value other than "readcard"
		// takes the memory-card branch.
		if (cardType.equals("readcard")) {
			readCardInfo = (ReadCardInfo) getIntent().getSerializableExtra("readCardInfo");
		} else {
			memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
		}
		titleBar = (TitleNavBarView) findViewById(R.id.titlebar_id);
		titleBar.setMessage("添加关键词");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back_click_selector, new AddCardLabelCancelListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		// init must run before the listener is attached, because confirmButton stays null until
		// init finds it.
		init();
		confirmButton.setOnClickListener(new AddCardLabelConfirmListener(this));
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
