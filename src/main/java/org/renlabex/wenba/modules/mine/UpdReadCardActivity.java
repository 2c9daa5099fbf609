/*
 * Edit form for a read card's author, source, description and content, prefilled from the card
 * passed in the intent. verifyInput checks the four fields in order and reports only the first
 * blank one through the handler. Text watchers on the description and content inputs, and a click
 * listener on the root layout, hold this activity. A result with request code 0 and result code 1
 * is relayed to this screen's own caller, which then finishes.
 */
package org.renlabex.wenba.modules.mine;

import android.content.Intent;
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
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class UpdReadCardActivity extends BaseActivity {
	
	protected WenbaApplication app;
	private TitleNavBarView titleBar;
	/**
	 * Package-visible so the watchers and listeners given this activity can read them.
	 */
	EditText authorInput, sourceInput, descriptionInput, contentInput;
	TextView contentLabel, descriptionLabel;
	private Button saveButton;
	private LinearLayout root;
	private MainActivity mainActivity;
	ReadCardInfo readCardInfo;
	/**
	 * Taken from the intent, defaulting to -1; the relay in onActivityResult uses the position
	 * from the returned data, not this field.
	 */
	int position;
	/**
	 * what-0 messages carrying the text to show are handled by ReadCardHandlerCallback.
	 */
	Handler handler = new Handler(new ReadCardHandlerCallback(this));

	// Every input field must be filled in
	static boolean verifyInput(UpdReadCardActivity activity) {
		// Each input is trimmed before the check, so whitespace-only text counts as missing.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.authorInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入作者名"));
		} else if (TextUtils.isEmpty(activity.sourceInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入出处"));
		} else if (TextUtils.isEmpty(activity.descriptionInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入卡片标题"));
		} else if (TextUtils.isEmpty(activity.contentInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入内容卡片标题"));
		} else {
			valid = true;
		}
		return valid;
	}
	
	/**
	 * Returns the untrimmed descriptionInput text when editType is exactly "content", and the
	 * contentInput text for any other value; a null editType fails on equals.
	 */
	public String getVerifyInfo(String editType) {
		if (editType.equals("content")) {
			return descriptionInput.getText().toString();
		} else {
			return contentInput.getText().toString();
		}
	}
	
	public void init() {
		root = (LinearLayout) findViewById(R.id.root);
		// 124 of 255, so the root and each input background are drawn at roughly half opacity.
		root.getBackground().setAlpha(124);
		authorInput = (EditText) findViewById(R.id.author_input);
		authorInput.getBackground().setAlpha(124);
		sourceInput = (EditText) findViewById(R.id.source_input);
		sourceInput.getBackground().setAlpha(124);
		descriptionInput = (EditText) findViewById(R.id.description_input);
		descriptionInput.getBackground().setAlpha(124);
		contentInput = (EditText) findViewById(R.id.content_input);
		contentInput.getBackground().setAlpha(124);
		descriptionLabel = (TextView) findViewById(R.id.description_label);
		contentLabel = (TextView) findViewById(R.id.message_label);
		saveButton = (Button) findViewById(R.id.savebutton);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 1 is relayed. data must then be non-null, since it
        // is read directly.
        switch (requestCode) {
	        case 0:
	        	if (resultCode == 1) {
	        		Intent intent = new Intent();
	        		// The extra keys and result code 1 are the same ones
	        		// UpdCardLabelActivity.finishWithResult uses for a read card, so a result of
	        		// that shape passes straight through to this screen's caller.
	        		intent.putExtra("position", data.getIntExtra("position", -1));
	    			intent.putExtra("readCardInfo", data.getSerializableExtra("readCardInfo"));
	    			setResult(1,intent);
	    			finish();
				}
	        	break;
        }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		this.setContentView(R.layout.activity_upd_read_card);
    	
    	app = (WenbaApplication) context.getApplicationContext();		
		mainActivity = app.mainActivity;
		// position falls back to -1 when the intent omits it.
		position = getIntent().getIntExtra("position", -1);
		readCardInfo = (ReadCardInfo) getIntent().getSerializableExtra("readCardInfo");
		
		titleBar = (TitleNavBarView)findViewById(R.id.title_bar);
    	titleBar.setMessage("修改阅读卡片");
    	titleBar.setCancelButtonVisibility(View.VISIBLE);
    	titleBar.setCancelButton("", R.drawable.back, new ReadCardBackClickListener(this));
    	titleBar.setOkButtonVisibility(View.INVISIBLE);
		// init must come before the setText calls below, because they use the views it binds.
		init();
		authorInput.setText(readCardInfo.getAuthor());
		sourceInput.setText(readCardInfo.getCardSource());
		descriptionInput.setText(readCardInfo.getDescription());
		contentInput.setText(readCardInfo.getContent());
		// The root layout itself takes clicks through ReadCardRootClickListener.
		root.setOnClickListener(new ReadCardRootClickListener(this));
		// 描述
		descriptionInput.addTextChangedListener(new DescriptionTextWatcher(this));
		// 正文
		contentInput.addTextChangedListener(new ContentTextWatcher(this));
		saveButton.setOnClickListener(new SaveReadCardClickListener(this));
	}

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
