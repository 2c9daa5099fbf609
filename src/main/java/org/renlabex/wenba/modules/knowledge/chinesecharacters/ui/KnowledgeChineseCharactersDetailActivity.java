/*
 * Shows the detail screen for one character, opened by CharacterItemClickListener with the
 * character and its classification row position. onCreate reads those extras, starts an
 * asynchronous request for full details, then finds the views, sets their typeface and wires the
 * listeners. The response travels through ResponseListener to the handler, where
 * DetailMessageCallback fills the views and sets current. Until then the title shows names from
 * the passed-in character, and picture or switch taps do nothing. The back button and back key
 * both end in finishWithResult, which returns the row position.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCharacters;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.ImageDialog;
import org.renlabex.wenba.protocol.knowledge.chinesecharacters.ChineseCharacterRequest;

public class KnowledgeChineseCharactersDetailActivity extends BaseActivity {
	WenbaApplication app;
	ImageDialog imageDialog;
	
	private Typeface tf;
	private TitleNavBarView titleBar;

	TextView traditionalNameView;
	TextView summaryView;
	private TextView pinyinView;
	TextView traditionalView;
	private TextView radicalView;
	private TextView strokeCountView;
	TextView simplifiedView;
	ImageView picView;
	private TextView sourceView;
	private TextView switchButton;

	/**
	 * A Handler built without a Looper uses the looper of the constructing thread, here the main
	 * thread, so DetailMessageCallback may touch views.
	 */
	Handler handler = new Handler(new DetailMessageCallback(this));
	/**
	 * current stays null until details arrive; character is the copy passed in the intent.
	 */
	KnowledgeChineseCharacters current;
	private KnowledgeChineseCharacters character;
	private int position;
	/**
	 * ToggleSummaryClickListener flips this; any value other than "traditional" means the
	 * simplified summary is showing.
	 */
	String displayMode = "traditional";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.knowledge_chinese_characters_detail);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 8);
		// The extra must be present, since character.getId() below would throw
		// NullPointerException on null.
		character = (KnowledgeChineseCharacters) getIntent().getSerializableExtra("knowledgeChineseCharacters");
		// Without the extra the position is -1, and that value is what finishWithResult returns.
		position = getIntent().getIntExtra("position", -1);

		tf = app.getTypeface();
		// The request starts before the views are found. This works because the result is always
		// queued with sendMessage, so it is handled after onCreate returns and the fields are set.
		RequestManager.getInstance().asynGetResponse(new ChineseCharacterRequest(character.getId()), new ResponseListener(this));
		traditionalNameView = (TextView) findViewById(R.id.tv_kcc_string);
		summaryView = (TextView) findViewById(R.id.tv_summary);
		summaryView.setTypeface(tf);
		traditionalNameView.setTypeface(tf);
		pinyinView = (TextView) findViewById(R.id.tv_kcc_pinyin);
		traditionalView = (TextView) findViewById(R.id.tv_kcc_traditioonal_name);
		radicalView = (TextView) findViewById(R.id.tv_kcc_radical);
		strokeCountView = (TextView) findViewById(R.id.tv_kcc_stroke_count);
		simplifiedView = (TextView) findViewById(R.id.tv_kcc_simplified_name);
		picView = (ImageView) findViewById(R.id.iv_kcc);
		switchButton = (TextView) findViewById(R.id.tv_kcc_switch);
		sourceView = (TextView) findViewById(R.id.tv_kcc_detail);

		simplifiedView.setTypeface(tf);
		strokeCountView.setTypeface(tf);
		radicalView.setTypeface(tf);
		traditionalView.setTypeface(tf);
		pinyinView.setTypeface(tf);
		sourceView.setTypeface(tf);
		switchButton.setTypeface(tf);

		titleBar = (TitleNavBarView) findViewById(R.id.tnbv_knowledge_chinese_characters_title_bar);
		titleBar.setMessage(character.getSimplifiedName() + "-" + character.getTraditionalName());
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.bg_title));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.title_back_selector, new BackClickListener(this));
		// INVISIBLE hides the OK button but keeps its space in the title bar.
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		switchButton.setOnClickListener(new ToggleSummaryClickListener(this));
		picView.setOnClickListener(new ShowImageClickListener(this));
	}

	/**
	 * The result code is RESULT_CANCELED but still carries the position, so the caller must read
	 * the data, not the code.
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed so the default back handling cannot finish the screen without a
		// result.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
