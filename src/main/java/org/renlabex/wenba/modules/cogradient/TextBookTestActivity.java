/*
 * Builds a fill-in-the-blank test from a lesson's text and scores what the user types.
 * buildQuestion splits the text into pieces, hides some at random, and adds an EditText for each
 * hidden piece and a TextView for each shown one. On submit, collectAnswers gathers the typed text
 * and the hidden pieces. submitAnswers then scores them character by character and sends the score
 * with ReciteScoreRequest. Back returns result code 0, while a result 1 from a screen started with
 * request 0 is relayed up as result 1.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;

/**
 * 课后测试 --- 课本课文背诵 ---<strong>默写输入验证</strong>
 */
public class TextBookTestActivity extends BaseActivity {

	private Button submitButton;
	private Typeface typeface;

	TextBookKnowledge knowledge;
	LinearLayout questionLayout;
	String missingWords = "";// 记录挖空的连续词
	/**
	 * Text typed into all blanks, joined in blank order; collectAnswers rebuilds it.
	 */
	String userInput = "";
	/**
	 * Sized by buildQuestion from the piece count, then filled in place by pickRandomIndexes.
	 */
	int[] blankIndexes = null;

	/**
	 * Indexes of the pieces that became EditTexts, added in ascending order. They are also the
	 * view ids, which lets collectAnswers find each blank.
	 */
	ArrayList<Integer> blankIds = new ArrayList<Integer>();

	/**
	 * Numbered answer key, one line per blank as "1、…"; userAnswerText holds the typed answers in
	 * the same form and is the one sent with the score.
	 */
	String answerKeyText = "";
	String userAnswerText = "";

	/**
	 * Scratch lists rebuilt by submitAnswers. missingChars ends as answer characters that were
	 * never typed, and typedChars as typed characters that appear nowhere in the answer.
	 */
	List<String> missingChars = null;

	List<String> inputChars = null;
	List<String> originalChars = null;
	List<String> typedChars = null;
	int score = 0;

	String semesterId;
	int position;
	boolean lockFlag;
	Handler handler = new Handler(new TestHandler(this));

	/**
	 * Never changed in this class, so returnToCaller reports 0.
	 */
	private int resultCode = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_page);

		typeface = application.getTypeface();
		application.setBar(this);

		knowledge = (TextBookKnowledge) getIntent().getSerializableExtra("textBookKnowledge");
		position = getIntent().getIntExtra("position", -1);
		lockFlag = getIntent().getBooleanExtra("lockFlag", false);
		semesterId = getIntent().getStringExtra("semesterId");

		questionLayout = (LinearLayout) findViewById(R.id.question_layout);
		submitButton = (Button) findViewById(R.id.submit);
		submitButton.setTypeface(typeface);
		submitButton.setOnClickListener(new TestSubmitClickListener(this));
		TitleNavBarView titleBar = (TitleNavBarView) this.findViewById(R.id.titlebar);
		titleBar.setMessage("测验" + knowledge.getTitle());
		titleBar.setCancelButton("", R.drawable.end_btn_selector, new TestBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// 构建出题
		buildQuestion();
	}

	private void buildQuestion() {

		String originalString = knowledge.getDescription();// 原本的课文字符串
		System.out.println("原文：" + originalString);
		// Each run of characters other than ASCII letters, digits and CJK ideographs U+4E00 to
		// U+9FA5 becomes a single comma, so spaces and punctuation all act as separators.
		originalString = originalString.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", ",");// 将特殊字符转换成","

		String[] source = null;
		// A trailing comma is cut before splitting. A leading separator still yields an empty
		// first piece, and an empty description makes substring throw because length - 1 is -1.
		if (originalString.substring(originalString.length() - 1, originalString.length()).contains(",")) {
			originalString = originalString.substring(0, originalString.length() - 1);
			source = originalString.split(",");
		} else {
			source = originalString.split(",");
		}

		// Blank count from n pieces: 1 for up to 4, 2 for 5 or 6, 3 for 7 to 11, and otherwise n/3
		// rounded down, e.g. 15 pieces give 5 blanks.
		int[] whichs = new int[source.length <= 4 ? 1
				: ((source.length > 4 && source.length <= 6) ? 2
						: ((source.length > 6 && source.length <= 11) ? 3 : source.length / 3))];// 计算挖空次数

		blankIndexes = whichs;

		// The returned array is blankIndexes itself, so the sort below also orders blankIndexes.
		int[] randomArray = pickRandomIndexes(source.length);

		Arrays.sort(randomArray);

		// Builds ",i,j," with commas on both sides so the contains test below matches whole
		// numbers: piece 1 does not match ",12,".
		String ranInt = ",";
		for (int i = 0; i < randomArray.length; i++) {

			System.out.println("不重复的随机数：" + randomArray[i]);

			ranInt = ranInt + randomArray[i] + ",";

			System.out.println(ranInt);
		}

		List<String> text = Arrays.asList(source);

		for (int i = 0; i < text.size(); i++) {

			if (ranInt.contains("," + i + ",")) {

				blankIds.add(i);// 记录挖空的位置

				// 字符是待用户输入的
				EditText editText = new EditText(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.topMargin = 30;
				params.bottomMargin = 30;
				params.leftMargin = 100;
				params.rightMargin = 100;

				editText.setLayoutParams(params);
				editText.setTextColor(context.getResources().getColor(R.color.green));
				editText.setTextSize(15);

				editText.setGravity(Gravity.TOP);
				editText.setHint("输入缺失的" + text.get(i).length() + "个字");
				// The piece index becomes the view id, and the tag keeps the hidden piece that
				// collectAnswers reads back as the answer. The hint gives its length, e.g.
				// 输入缺失的4个字.
				editText.setId(i);
				editText.setTag(text.get(i));
				editText.setTypeface(typeface);
				editText.setTextColor(context.getResources().getColor(R.color.gray));
				editText.setHintTextColor(context.getResources().getColor(R.color.lightgray));
				editText.setBackgroundResource(R.drawable.edittext_bg_img);
				editText.getBackground().setAlpha(180);

				questionLayout.addView(editText);

			} else {
				// 字符是作为提示存在的
				TextView textView = new TextView(context);
				textView.setText(text.get(i) + "");
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(

				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				params.topMargin = 30;
				params.bottomMargin = 30;
				params.leftMargin = 100;
				params.rightMargin = 100;

				textView.setLayoutParams(params);
				textView.setTextColor(context.getResources().getColor(R.color.green));
				textView.setTextSize(18);

				textView.setTypeface(typeface);
				textView.setBackgroundResource(R.drawable.textview_bg_img);
				questionLayout.addView(textView);

			}

		}

	}

	/**
	 * Draws blankIndexes.length distinct indexes from 0 to maxLength - 1 without replacement. Each
	 * round takes a random slot of a shrinking candidate list and removes it: from [0,1,2,3], a
	 * draw at slot 2 takes 2 and leaves [0,1,3]. The count rule in buildQuestion never asks for
	 * more blanks than pieces.
	 */
	private int[] pickRandomIndexes(int maxLength) {

		List<Integer> fixedNumbers = new ArrayList<Integer>();

		for (int i = 0; i < maxLength; i++) {
			fixedNumbers.add(i);
		}
		int j = 0;// 当前写入位置
		int randomInt;
		for (int i = 0; i < blankIndexes.length; i++) {
			// Math.random() is below 1, so randomInt stays inside the current candidate list.
			randomInt = (int) (Math.random() * maxLength);

			blankIndexes[j] = fixedNumbers.get(randomInt);

			fixedNumbers.remove(randomInt);
			maxLength--;
			j++;

		}

		return blankIndexes;
	}

	private void returnToCaller() {

		// Result code 0 is returned with the extras flag and lookagaintime set to 10.
		Intent intent = new Intent();
		intent.putExtra("flag", "flag");
		intent.putExtra("lookagaintime", 10);
		this.setResult(resultCode, intent);
		this.finish();
	}

	/**
	 * 收集用户填写的内容, 返回是否全部填写
	 */
	static boolean collectAnswers(TextBookTestActivity activity) {
		// All four strings are cleared first, so a repeated submit starts from nothing.
		activity.userAnswerText = "";
		activity.answerKeyText = "";
		activity.userInput = "";
		activity.missingWords = "";
		boolean allFilled = true;
		for (int i = 0; i < activity.blankIds.size(); i++) {
			EditText editText = (EditText) activity.questionLayout.findViewById(activity.blankIds.get(i).intValue());
			// One empty blank makes the result false, but the loop still collects every blank.
			allFilled &= !TextUtils.isEmpty(editText.getText().toString());
			editText.requestFocus();
			activity.userInput = activity.userInput + editText.getText().toString();
			activity.missingWords = activity.missingWords + editText.getTag();
			// Hidden pieces "ab" and "cd" typed as "ab" and "ce" give answerKeyText "1、ab\n2、cd\n"
			// and userAnswerText "1、ab\n2、ce\n".
			activity.answerKeyText = activity.answerKeyText + (i + 1) + "、" + editText.getTag() + "\n";
			activity.userAnswerText = activity.userAnswerText + (i + 1) + "、" + editText.getText().toString() + "\n";
		}
		return allFilled;
	}

	/**
	 * 对比原文与输入计算得分并提交
	 */
	static void submitAnswers(TextBookTestActivity activity) {
		activity.missingChars = new ArrayList<String>();
		activity.inputChars = new ArrayList<String>();
		activity.originalChars = new ArrayList<String>();
		activity.typedChars = new ArrayList<String>();
		// Separators are stripped from both strings, so only letters, digits and ideographs are
		// compared.
		String answer = activity.missingWords.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String input = activity.userInput.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] answerChars = answer.toCharArray();
		int length = answerChars.length;
		for (char ch : answerChars) {
			activity.missingChars.add(ch + "");
			activity.originalChars.add(ch + "");
		}
		for (char ch : input.toCharArray()) {
			activity.inputChars.add(ch + "");
			activity.typedChars.add(ch + "");
		}
		// Each typed character removes one matching answer character, so what remains are answer
		// characters that were never typed.
		for (String ch : activity.inputChars) {
			activity.missingChars.remove(ch);
		}
		System.out.println("少背：" + activity.missingChars);
		// removeAll drops every typed character found anywhere in the answer and keeps only the
		// foreign ones.
		activity.typedChars.removeAll(activity.originalChars);
		System.out.println("多背：" + activity.typedChars);
		// Score is (length - missing - extra) / length * 100, truncated. Answer "abcd" with input
		// "abc" gives (4 - 1) / 4 → 75, and input "abxe" gives (4 - 4) / 4 → 0. Many extras can
		// push it below 0, and an empty answer makes the division non-finite; the clamp below
		// brings both to 0.
		activity.score = (int) ((double) (length - (activity.missingChars.size() + activity.typedChars.size())) / length * 100.0);
		System.out.println(activity.score);
		if (activity.score < 0) {
			activity.score = 0;
		}
		// The score is sent only when something was typed; with no input at all, a what-0 message
		// carrying the warning goes to TestHandler instead.
		if (!TextUtils.isEmpty(activity.userInput)) {
			String typeId = CodeTable.ProtocolCodeMap.get("2");
			String typeName = CodeTable.ReciteSuffixes.get("2");
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(activity.application.user.getId(), activity.knowledge.getId(),
							activity.knowledge.getAuthor(), typeId, activity.score + "", activity.userAnswerText,
							typeName, activity.semesterId), new TestScoreResponseListener(activity));
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "您还有缺失内容没填写！"));
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Back is consumed on its key-down event, so the default back handling never runs and the
		// activity closes through returnToCaller.
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {

			returnToCaller();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 0: {

			// Null data is ignored. Result 1 is relayed as result 1 with position, lockFlag,
			// accuracyrate and reciteContent, tagged testFlag, which TextBookReciteContentActivity
			// files under test scores. Any other code falls back to returnToCaller.
			if (data != null) {
				if (resultCode == 1) {

					Intent intent = new Intent();
					intent.putExtra("position", data.getIntExtra("position", -1));
					intent.putExtra("lockFlag", data.getBooleanExtra("lockFlag", false));
					intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
					intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
					intent.putExtra("reciteOrtest", "testFlag");
					this.setResult(1, intent);
					this.finish();

				} else {
					returnToCaller();
				}

			}

		}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
