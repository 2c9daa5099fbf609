/*
 * Shows one passage of a classics entry passed in through the intent: its content in one typeface,
 * its description and title in another, with keywords in the content turned into clickable spans.
 * bindData builds the spans after onCreate has read the extras and found the views; each span
 * wraps a style object, and showKeywordDialog presents a description in a full-width
 * MessageDialog. Leaving by the back key returns RESULT_CANCELED with the position and a view
 * flag, and results coming back under request code 0 are repackaged and passed up the same way.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.radiostation.textbookradio.view.MessageDialog;

public class MasterClassicsContentActivity extends BaseActivity {
	MasterClassicsInfo info;
	String classificationName;
	String classificationId;
	/**
	 * Zero-based index of this entry in the caller's list, or -1 when the extra is absent; it is
	 * put back into every result Intent this screen sends.
	 */
	int position;
	private WenbaApplication application;
	private Typeface typeface;
	private Typeface zwTypeface;
	private TextView contentView;
	private TextView descriptionView;
	private TextView titleView;
	private TextView headerView;
	private TextView nextButton;
	private TextView pageView;
	private TextView footerView;
	private RelativeLayout prevLayout;
	private RelativeLayout nextLayout;
	/**
	 * Count of entries in the caller's list, read from the extras with -1 as the default; it is
	 * used only for the counter label.
	 */
	private int total;
	MessageDialog dialog;
	private Handler handler = new Handler(new ToastHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.master_classics_content_layout);
		application = (WenbaApplication) context.getApplicationContext();
		application.setBar(this, 4);
		typeface = application.getTypeface();
		zwTypeface = application.getZwTypeface();
		total = getIntent().getIntExtra("total", -1);
		position = getIntent().getIntExtra("position", -1);
		info = (MasterClassicsInfo) getIntent()
				.getSerializableExtra("masterClassicsInfo");
		classificationName = getIntent().getStringExtra(
				"masterClassicsClassificationName");
		classificationId = getIntent().getStringExtra(
				"masterClassicsClassificationId");
		contentView = (TextView) findViewById(R.id.content);
		contentView.setTypeface(zwTypeface);
		descriptionView = (TextView) findViewById(R.id.master_content);
		descriptionView.setTypeface(typeface);
		titleView = (TextView) findViewById(R.id.title);
		headerView = (TextView) findViewById(R.id.header_favorite);
		footerView = (TextView) findViewById(R.id.footer_info);
		pageView = (TextView) findViewById(R.id.page);
		nextButton = (TextView) findViewById(R.id.header_reading);

		nextButton.setTypeface(typeface);
		pageView.setTypeface(typeface);
		footerView.setTypeface(typeface);
		headerView.setTypeface(typeface);
		titleView.setTypeface(typeface);

		prevLayout = (RelativeLayout) findViewById(R.id.header_de_loading);
		nextLayout = (RelativeLayout) findViewById(R.id.header_classfication);
		nextLayout.setOnClickListener(new MineReadClickListener(this));
		prevLayout.setOnClickListener(new PlayVoiceClickListener(this));
		nextButton.setOnClickListener(new IatLaunchClickListener(this));
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage(info.getTitle());
		titleBar.setCancelButton("",
				R.drawable.ic_title_back_btn_selector,
				new ContentBackListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		// The right title button shows a one-based counter, so position 2 with total 10 reads
		// "3/10".
		titleBar.setOkButton((position + 1) + "/" + total, -1,
				new ContentNoopListener(this));
		bindData();
	}

	private void bindData() {
		// Plain text is set first because the spans below are built from a copy of the view's
		// current text.
		contentView.setText(info.getContent());
		// Highlighting needs both a keyword string and a description string; if either is null or
		// empty the content stays plain.
		if (!TextUtils.isEmpty(info.getKeywords())
				&& !TextUtils.isEmpty(info.getKeywordsDescription())) {
			// A "$" separates several keywords, and descriptions are looked up by the same index.
			// Keywords without a matching description are not highlighted.
			if (info.getKeywords().contains("$")) {
				String keywords = info.getKeywords();
				String keywordsDescription = info.getKeywordsDescription();
				SpannableString style;
				// One SpannableString is shared across the loop, so spans from every keyword
				// accumulate on the same text.
				style = new SpannableString(contentView.getText());
				String[] keywordsArray = keywords.split("\\$");
				String[] keywordsDescriptionArray = keywordsDescription
						.split("\\$");
				// each keyword is paired with the description at the same index
				for (int index = 0; index < keywordsArray.length && index < keywordsDescriptionArray.length; index++) {
					String keyword = keywordsArray[index];
					String keywordsDescription2 = keywordsDescriptionArray[index];
					// The keyword is compiled as a regular expression, so characters such as "."
					// or "(" keep their regex meaning rather than matching literally.
					Pattern keywordPattern = Pattern.compile(keyword);
					highlightMatches(
							contentView,
							style,
							keywordPattern,
							new CallbackClickSpan(new IndexedClickableStyle(this, index, keywordsDescription2)));
				}
			} else {
				// Without a "$" the whole keyword string is one pattern and the whole description
				// string is its description.
				SpannableString style;
				style=new SpannableString(contentView.getText());
				String keywords  = info.getKeywords();
				String keywordsDescription = info.getKeywordsDescription();
				Pattern keywordPattern = Pattern.compile(keywords);
				highlightMatches(contentView, style, keywordPattern,
						new CallbackClickSpan(new PlainClickableStyle(this,
								keywordsDescription)));
			}
		}
		descriptionView.setText(info.getDescription());
		titleView.setText(info.getTitle());
	}

	/**
	 * Returns RESULT_CANCELED rather than RESULT_OK, carrying the position and the
	 * "masterClassicsFlag" view flag.
	 */
	final void finishWithResult() {
		Intent data = new Intent();
		data.putExtra("position", position);
		data.putExtra("viewFlag", "masterClassicsFlag");
		setResult(Activity.RESULT_CANCELED, data);
		finish();
	}

	/**
	 * Applies the span to each non-empty match and sets the spanned text on the view again so the
	 * span takes effect.
	 */
	private static void highlightMatches(TextView contentView,
			SpannableString information, Pattern keywordPattern, ClickableSpan cs) {
		Matcher matcher = keywordPattern.matcher(information.toString());
		while (matcher.find()) {
			String findStr = matcher.group();
			// Patterns that can match the empty string are skipped here, so a keyword like "a*"
			// only spans real matches.
			if (!"".equals(findStr)) {
				int startIndex = information.toString().indexOf(findStr);
				int endIndex = startIndex + findStr.length();
				information.setSpan(cs, startIndex, endIndex,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				contentView.setText(information);
				// LinkMovementMethod is what lets the ClickableSpan receive taps; it is set only
				// once a match exists, so text with no matches stays non-interactive.
				contentView.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}

	/**
	 * Shows the keyword description in a full-width dialog.
	 */
	static void showKeywordDialog(MasterClassicsContentActivity activity, String message) {
		// Each call builds a fresh dialog and stores it in the activity's dialog field.
		activity.dialog = new MessageDialog(activity.context, R.style.confirm_dialog_style);
		activity.dialog.setMessage(message);
		activity.dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
		activity.dialog.show();
		// The width is set to the display width after show(), stretching the dialog across the
		// screen.
		Display display = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams attributes = activity.dialog.getWindow().getAttributes();
		attributes.width = display.getWidth();
		activity.dialog.getWindow().setAttributes(attributes);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			// Only a cancelled result that carries data is forwarded; other result codes or null
			// data leave this screen open.
			if (resultCode == RESULT_CANCELED && data != null) {
				Intent intent = new Intent();
				intent.putExtra("position", data.getIntExtra("position", -1));
				intent.putExtra("accuracyrate",
						data.getIntExtra("accuracyrate", 0));
				intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
				intent.putExtra("reciteOrtest", data.getStringExtra("reciteOrtest"));
				// The forwarded extras are position, accuracy rate, recite content and
				// recite-or-test mode, with -1 and 0 as defaults for missing ints, plus this
				// screen's view flag.
				intent.putExtra("viewFlag", "masterClassicsFlag");
				setResult(RESULT_CANCELED, intent);
				finish();
			}
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back is consumed by returning true and turned into finishWithResult; other keys go to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
