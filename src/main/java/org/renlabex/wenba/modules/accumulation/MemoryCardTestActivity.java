/*
 * Runs a fill-in-the-blank test on a memory card's text. onCreate splits the content into segments
 * at every run of characters other than letters, digits and CJK ideographs, and picks some
 * segments at random. The other segments are shown as TextViews, and each picked one becomes an
 * EditText whose id is the segment index and whose tag is the correct text. collectAnswers gathers
 * the typed text and tags from those boxes, and submitAnswers compares them character by character
 * to get a 0 to 100 score, which it sends in a ReciteScoreRequest. A result coming back for
 * request code 0 is repackaged and returned to this screen's caller.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;

/**   
 * 类名称：MemoryCardTestActivity.java
 * 类描述：记忆卡片测试
 */

public class MemoryCardTestActivity extends BaseActivity{
	
	private Button submitButton;
	LinearLayout contentLayout;//主要显示测试的内容，部分以textView显示，部分以EditText形式展现用户委托的内容
	int position;//用户点击查看测试的卡片位置
	MemoryCardInfo memoryCardInfo;//当前测试的记忆卡信息
	String answerTags = "",answerText = "";//正确答案与用户填写的内容
	/**
	 * Filled by pickRandomIndexes. Its length, set in onCreate from the segment count, decides how
	 * many blanks the test has.
	 */
	int[] blankIndexes = null;
	/**
	 * Holds the segment indexes that became EditTexts, in ascending order; collectAnswers finds
	 * the views through these ids.
	 */
	ArrayList<Integer> blankPositions = new ArrayList<Integer>();//设置空格位置
	/**
	 * Numbered lists built by collectAnswers, one line per blank such as 1、text; answerList is
	 * sent with the score.
	 */
	String tagList = "", answerList = "";
	
	/**
	 * Working lists rebuilt on each submitAnswers call. originalChars and answerChars hold the
	 * correct and typed characters; missingChars and extraChars hold what is left after cancelling
	 * one against the other.
	 */
	List<String> missingChars = new ArrayList<String>(), answerChars = new ArrayList<String>(), 
			originalChars = new ArrayList<String>(), extraChars = new ArrayList<String>();
	int score = 0;//用户的测试得分
	Handler handler = new Handler(new MemoryCardTestHandler(this));
	
	/**
	 * 从0到count-1中随机选取不重复的下标，个数为blankIndexes的长度
	 */
	private int[] pickRandomIndexes(int count) {
		List<Integer> choiceList = new ArrayList<Integer>();
		
        for (int i = 0; i < count; i++) {
        	choiceList.add(i);
        }
			// Draws without replacement. Each pass picks a position among the count values still
			// in choiceList, removes that value and decrements count, so no index repeats. For
			// example, with count 5 and two blanks, the second draw picks from the four remaining
			// values. blankIndexes must already be allocated and no longer than the initial count.
			int currentPos = 0;
			for(int i=0; i<blankIndexes.length; i++) {
				//随机存取
			   currentPos = (int) (Math.random() * count);
			
				
				blankIndexes[i] = choiceList.get(currentPos);
				choiceList.remove(currentPos);
				
				count--;
			}
			// Returns the same blankIndexes array it filled.
			return blankIndexes;
	}

	/**
	 * 收集用户填写的内容，返回是否全部填写
	 */
	boolean collectAnswers() {
		// All four strings are reset so that a repeated call does not append to an earlier
		// attempt.
		answerList = "";
		tagList = "";
		answerText = "";
		answerTags = "";
		boolean allFilled = true;
		for (int i = 0; i < blankPositions.size(); i++) {
			EditText editText = (EditText) contentLayout.findViewById(blankPositions.get(i));
			// Any empty box makes the result false, but the loop still visits every blank to build
			// the strings.
			allFilled &= !TextUtils.isEmpty(editText.getText().toString());
			// Focus moves through each box in turn and ends on the last blank.
			editText.requestFocus();
			answerText += editText.getText().toString();
			// The tag is the correct segment set in onCreate, so answerTags joins the expected
			// text in blank order.
			answerTags += editText.getTag();
			tagList += (i + 1) + "、" + editText.getTag() + "\n";
			answerList += (i + 1) + "、" + editText.getText().toString() + "\n";
		}
		return allFilled;
	}

	/**
	 * 比较正确内容与用户填写的内容，计算得分并提交
	 */
	void submitAnswers() {
		// Punctuation and spaces are stripped from both sides, so only letters, digits and CJK
		// ideographs are compared.
		String tags = answerTags.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String answers = answerText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] tagChars = tags.toCharArray();
		int length = tagChars.length;
		missingChars.clear();
		originalChars.clear();
		answerChars.clear();
		extraChars.clear();
		for (char c : tagChars) {
			missingChars.add(String.valueOf(c));
			originalChars.add(String.valueOf(c));
		}
		for (char c : answers.toCharArray()) {
			answerChars.add(String.valueOf(c));
			extraChars.add(String.valueOf(c));
		}
		// Each answered character cancels one copy in the missing list, so repeats are judged by
		// count.
		for (String c : answerChars) {
			missingChars.remove(c);
		}
		System.out.println("少背：" + missingChars);
		// removeAll drops every typed character that occurs anywhere in the correct text, so only
		// characters absent from it count as extra.
		extraChars.removeAll(originalChars);
		System.out.println("多背：" + extraChars);
		// Worked example: correct text 春眠不觉晓 has 5 characters. Typing 春眠不晓啊 leaves one missing (觉)
		// and one extra (啊), so (5 - 2) / 5 * 100 = 60. The cast truncates any fraction.
		score = (int) ((double) (length - (missingChars.size() + extraChars.size())) / length * 100.0);
		System.out.println(score);
		// Many missing or extra characters can push the value below zero, so it is floored at 0.
		if (score < 0) {
			score = 0;
		}
		// The request is sent only when something was typed; an attempt with every box empty gets
		// a toast instead.
		if (!TextUtils.isEmpty(answerText)) {
			String cardType = CodeTable.ProtocolCodeMap.get("3");
			String operationType = CodeTable.ReciteSuffixes.get("2");
			RequestManager.getInstance().asynGetResponse(new ReciteScoreRequest(application.user.getId(),
					memoryCardInfo.getId(), memoryCardInfo.getAuthor(), cardType, String.valueOf(score), answerList,
					operationType, ""), new MemoryCardTestResponseCallback(this));
		} else {
			ToastHelper.getHandlerToastUI(context, "您还有缺失内容没填写！");
		}
	}
	
	/**
	 * 处理返回结果
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			// Only result code 1 with data is forwarded. position, accuracyrate and reciteContent
			// are copied across, reciteOrtest is set to testFlag, and this screen closes with
			// result 1. Any other result leaves the test open.
			if(data != null && 1 == resultCode){
				Intent returnIntent = new Intent();
				returnIntent.putExtra("position", data.getIntExtra("position", -1));
				returnIntent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));//正确率
				returnIntent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
				returnIntent.putExtra("reciteOrtest", "testFlag");
				setResult(1, returnIntent);
				finish();
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle saveInstanceState){
		super.onCreate(saveInstanceState);
		setContentView(R.layout.accumulation_memorytest_layout);
		
		// Defaults to -1 when the caller passes no position.
		position = getIntent().getIntExtra("position", -1);
		
		memoryCardInfo = (MemoryCardInfo)getIntent().getSerializableExtra("memoryCardInfo");
		
		contentLayout = (LinearLayout)findViewById(R.id.memory_test_linearLayout);
		submitButton = (Button)findViewById(R.id.memory_test_submit);
		submitButton.setOnClickListener(new MemoryCardTestSubmitListener(this));
		
		TitleNavBarView memoryTestTitleBar = (TitleNavBarView)findViewById(R.id.memory_test_memorytestTitleBar);
		memoryTestTitleBar.setMessage("测验");
		memoryTestTitleBar.setCancelButton("", R.drawable.navigation_button_delete, new MemoryCardTestCloseListener(this));
		memoryTestTitleBar.setOkButtonVisibility(View.INVISIBLE);
		
		String strTemp = memoryCardInfo.getContent();
		System.out.println("原文：" + strTemp);
		strTemp = strTemp.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", ",");//字母、数字、汉字以外的字符全部以逗号代替
		String []chars;
		// A single trailing comma left by closing punctuation is dropped before splitting. For
		// example, 床前明月光，疑是地上霜。 becomes 床前明月光,疑是地上霜 and yields two segments.
		if(strTemp.substring(strTemp.length()-1, strTemp.length()).contains(",")){
			chars = strTemp.substring(0,strTemp.length()-1).split(",");
		}else{
			chars = strTemp.split(",");
		}
		// The blank count grows with the segment count: up to 4 segments give 1 blank, 5 to 6 give
		// 2, and 7 to 11 give 3. Above that there is one blank per three segments, so 20 segments
		// give 6.
		if(chars.length <= 4){
			blankIndexes = new int[1];
		}else if(chars.length > 4 && chars.length <= 6){
			blankIndexes = new int[2];
		}else if(chars.length > 6 && chars.length <= 11){
			blankIndexes = new int[3];
		}else {
			blankIndexes = new int[chars.length/3];
		}
		
		int []rondamBlankIndexes = this.pickRandomIndexes(chars.length);
		Arrays.sort(rondamBlankIndexes);
		// This local string hides the blankPositions field, hence the this. below. Wrapping each
		// index in commas, as in ,2,5, lets contains(",1,") avoid matching inside 12 or 21.
		String blankPositions = ",";
		for(int i=0; i<rondamBlankIndexes.length; i++){
			System.out.println("不重复的随机数：" + rondamBlankIndexes[i]);
			blankPositions += rondamBlankIndexes[i] + ",";
		}
		List<String> chs = Arrays.asList(chars);//此list长度固定，不可添加或删除
		for(int i=0; i<chs.size();i ++){
			if(blankPositions.contains("," + i + ",")){
				this.blankPositions.add(i);
				EditText editText = new EditText(context);
				LayoutParams editParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				editParams.topMargin = 10;
				editParams.bottomMargin = 10;
				editText.setLayoutParams(editParams);
				editText.setTextColor(context.getResources().getColor(R.color.color_textview));
				editText.setTextSize(16);
				editText.setGravity(Gravity.TOP);
				editText.setHint("输入缺失的内容");
				// The segment index becomes the view id, so collectAnswers can find the box again
				// through blankPositions.
				editText.setId(i);
				editText.setTag(chs.get(i));
				editText.setHintTextColor(context.getResources().getColor(R.color.color_edittext_hinttext));
				editText.setBackgroundResource(R.drawable.entitys_editext_background);
				contentLayout.addView(editText);
				
			}else{
				TextView textView = new TextView(context);
				textView.setText(chs.get(i) + "");
				LayoutParams textParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				textParams.topMargin = 10;
				textParams.bottomMargin = 10;
				textView.setLayoutParams(textParams);
				textView.setTextColor(context.getResources().getColor(R.color.color_textview));
				textView.setTextSize(18);
				textView.setBackgroundResource(R.drawable.entitys_memorydetail_valueview_style);
				contentLayout.addView(textView);
				
			}
		}
	}
	
	/**
	 * 物理按键返回
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean flag = false;
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK:
			// The back key closes the test with result 0, so the caller gets no forwarded data.
			MemoryCardTestActivity.this.setResult(0);
			finish();
			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		break;
		}
		return flag;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
}
