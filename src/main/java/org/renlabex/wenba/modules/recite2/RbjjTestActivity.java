package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;

/**
 * 课外积累测验：按标点拆分原文，随机挖去若干句让用户填写，按课本测验同样的规则计分并提交
 */
public class RbjjTestActivity extends BaseActivity {
	WenbaApplication app;
	ExtracurricularKnowledge knowledge;
	String wenbaId;
	int position;
	LinearLayout questionLayout;
	// 挖空句的编号（同时是输入框的id）
	List<Integer> blankIds = new ArrayList<Integer>();
	String inputLog = "";// 用户填写，按序号分行
	String tagLog = "";// 挖去的原句，按序号分行
	String missingText = "";// 挖去的原句连在一起
	String inputText = "";// 用户填写连在一起
	List<String> missingChars = null;
	List<String> extraChars = null;
	int accuracyRate = 0;
	Handler handler = new Handler(new TestResultCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_page);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this);
		Typeface typeface = app.getTypeface();
		knowledge = (ExtracurricularKnowledge) getIntent().getSerializableExtra("extracurricularKnowledge");
		wenbaId = getIntent().getStringExtra("wenbaid");
		position = getIntent().getIntExtra("position", -1);

		questionLayout = (LinearLayout) findViewById(R.id.question_layout);
		Button submitButton = (Button) findViewById(R.id.submit);
		submitButton.setTypeface(typeface);
		submitButton.setOnClickListener(new TestSubmitListener(this));
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titlebar);
		titleBar.setMessage("测验");
		titleBar.setCancelButton("", R.drawable.back2, new TestCloseListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// 标点等非文字字符作为分句处，例如 "床前明月光，疑是地上霜。" 得到两句
		List<String> clauses = new ArrayList<String>();
		for (String clause : knowledge.getDescription().split("[^0-9a-zA-Z\u4e00-\u9fa5]+")) {
			if (clause.length() > 0) {
				clauses.add(clause);
			}
		}
		// 挖空数：1到4句挖1句，5到6句挖2句，7到11句挖3句，更多挖三分之一
		int n = clauses.size();
		int blanks = n <= 4 ? 1 : (n <= 6 ? 2 : (n <= 11 ? 3 : n / 3));
		List<Integer> indexes = new ArrayList<Integer>();
		for (int i = 0; i < n; i++) {
			indexes.add(i);
		}
		Collections.shuffle(indexes);
		blankIds.addAll(indexes.subList(0, Math.min(blanks, n)));
		Collections.sort(blankIds);

		for (int i = 0; i < n; i++) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(100, 30, 100, 30);
			if (blankIds.contains(i)) {
				// 待填写的句子：id 为句子编号，tag 为原句
				EditText editText = new EditText(context);
				editText.setLayoutParams(params);
				editText.setGravity(Gravity.TOP);
				editText.setHint("输入缺失的" + clauses.get(i).length() + "个字");
				editText.setId(i);
				editText.setTag(clauses.get(i));
				editText.setTypeface(typeface);
				questionLayout.addView(editText);
			} else {
				TextView textView = new TextView(context);
				textView.setLayoutParams(params);
				textView.setText(clauses.get(i));
				textView.setTextSize(18);
				textView.setTypeface(typeface);
				questionLayout.addView(textView);
			}
		}
	}

	/**
	 * 收集填写内容，返回是否全部填写
	 */
	static boolean isAllFilled(RbjjTestActivity activity) {
		activity.inputLog = "";
		activity.tagLog = "";
		activity.missingText = "";
		activity.inputText = "";
		boolean allFilled = true;
		for (int i = 0; i < activity.blankIds.size(); i++) {
			EditText editText = (EditText) activity.questionLayout.findViewById(activity.blankIds.get(i));
			String input = editText.getText().toString();
			allFilled &= !TextUtils.isEmpty(input);
			activity.inputText += input;
			activity.missingText += editText.getTag();
			activity.inputLog += (i + 1) + "、" + input + "\n";
			activity.tagLog += (i + 1) + "、" + editText.getTag() + "\n";
		}
		return allFilled;
	}

	/**
	 * 对比挖去的原句与填写内容计分并提交
	 */
	static void submitTest(RbjjTestActivity activity) {
		List<String> answer = Arrays.asList(activity.missingText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "").split(""));
		List<String> input = Arrays.asList(activity.inputText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "").split(""));
		int length = activity.missingText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "").length();
		activity.missingChars = new ArrayList<String>(answer);
		activity.extraChars = new ArrayList<String>(input);
		for (String ch : input) {
			activity.missingChars.remove(ch);
		}
		activity.extraChars.removeAll(answer);
		activity.missingChars.remove("");
		activity.extraChars.remove("");
		activity.accuracyRate = (int) ((double) (length - (activity.missingChars.size() + activity.extraChars.size()))
				/ length * 100.0);
		if (activity.accuracyRate < 0) {
			activity.accuracyRate = 0;
		}
		RequestManager.getInstance().asynGetResponse(
				new ReciteScoreRequest(activity.app.user.getId(), activity.knowledge.getId(),
						activity.knowledge.getAuthor(), CodeTable.ProtocolCodeMap.get("1"),
						String.valueOf(activity.accuracyRate), activity.inputLog,
						CodeTable.ReciteSuffixes.get("2"), activity.wenbaId),
				new TestScoreResponseListener(activity));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 成绩页返回1时，把成绩标记为测验结果交给内容页
		if (requestCode == 0 && resultCode == 1 && data != null) {
			Intent intent = new Intent();
			intent.putExtra("position", data.getIntExtra("position", -1));
			intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
			intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
			intent.putExtra("reciteOrtest", "testFlag");
			setResult(1, intent);
			finish();
		}
	}
}
