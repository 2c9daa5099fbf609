/*
 * Shows a textbook's lessons one per page in a swipeable ViewFlow, with a strip of numbered index
 * cells that tracks the current page. onCreate reads the lesson list from the intent and fills the
 * title bar with the book name and a position/total counter. It also wires helper listeners that
 * reach back into the package-private fields and methods here. When a screen started with request
 * 0 returns result code 0, the lesson keeps its best score and both the strip and the flow move on
 * to the next lesson.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.SentenceLevelIndex;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.CustomHorizontalScrollViewInLesson;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.viewflow.ViewFlow;
import org.renlabex.wenba.modules.cogradient.adapter.SentenceLevelAdapter;
import org.renlabex.wenba.modules.cogradient.adapter.TextBookKnowledgeAdapter;

/**
 * 课本课文背诵 ---<strong>内容界面 : 课本内容</strong>
 */
public class TextBookReciteContentActivity extends BaseActivity {

	private Typeface typeface;

	TitleNavBarView titleBar;

	private TextView progressView;
	private TextView countView;
	private TextView titleView;
	private TextView scoreView;
	private TextView tipView;
	private TextView testButtonView;

	TextBookKnowledgeAdapter contentAdapter;
	ViewFlow viewFlow;

	private RelativeLayout prevLayout;
	private RelativeLayout nextLayout;
	private RelativeLayout scoreLayout;

	private CustomHorizontalScrollViewInLesson indexScrollView;
	private SentenceLevelAdapter indexAdapter;

	private List<TextBookKnowledge> knowledgeList = new ArrayList<TextBookKnowledge>();
	private String textBookName;
	TextBookKnowledge currentKnowledge;
	/**
	 * Lesson total as text; onCreate resets it to the list size and it is shown after the slash in
	 * the title-bar counter.
	 */
	String lessonCount = "1";
	String semesterId;
	/**
	 * Zero-based; the title-bar counter shows it plus one, and onActivityResult sets it one past
	 * the returned position.
	 */
	int currentPosition = 0; // 当前界面索引
	/**
	 * One entry per lesson, built by initIndexList; updateSelectState keeps exactly the entry at
	 * the current index flagged as selected.
	 */
	private ArrayList<SentenceLevelIndex> indexList = new ArrayList<SentenceLevelIndex>();
	private Handler handler = new Handler(new ReciteContentHandler(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textbook_recite_content_page);

		typeface = application.getTypeface();

		application.setBar(this);
		// The intent must carry a non-empty list: an empty list makes get(0) throw, and a missing
		// one fails with a null reference.
		knowledgeList = (List<TextBookKnowledge>) getIntent().getSerializableExtra("textBookKnowledges");
		currentKnowledge = knowledgeList.get(0);
		textBookName = getIntent().getStringExtra("textBookName");
		semesterId = getIntent().getStringExtra("semesterId");
		lessonCount = knowledgeList.size() + "";

		progressView = (TextView) this.findViewById(R.id.progress);
		countView = (TextView) this.findViewById(R.id.progress_count);
		tipView = (TextView) this.findViewById(R.id.progress_tip);
		titleView = (TextView) this.findViewById(R.id.title);
		scoreView = (TextView) this.findViewById(R.id.score);
		testButtonView = (TextView) this.findViewById(R.id.test);

		testButtonView.setTypeface(typeface);
		progressView.setTypeface(typeface);
		countView.setTypeface(typeface);
		tipView.setTypeface(typeface);
		titleView.setTypeface(typeface);
		scoreView.setTypeface(typeface);

		prevLayout = (RelativeLayout) this.findViewById(R.id.prev);
		nextLayout = (RelativeLayout) this.findViewById(R.id.next);
		scoreLayout = (RelativeLayout) this.findViewById(R.id.score_layout);

		titleBar = (TitleNavBarView) this.findViewById(R.id.titlebar);
		titleBar.setMessage(textBookName);
		titleBar.setCancelButton("", R.drawable.end_btn_selector, new ReciteFinishClickListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		// Starts as "1/n" because currentPosition is 0, e.g. "1/5" for five lessons.
		titleBar.setOkButton(currentPosition + 1 + "/" + lessonCount, -1, new NoOpReciteClickListener(this));

		viewFlow = (ViewFlow) this.findViewById(R.id.lessonFlow);
		contentAdapter = new TextBookKnowledgeAdapter(context, knowledgeList);
		viewFlow.setAdapter(contentAdapter);

		// The message is queued rather than handled now, so ReciteContentHandler processes it
		// after onCreate returns.
		handler.sendEmptyMessage(2);

		updateTitleAndScore();

		// initIndexList must run before the adapter below is built, because that adapter wraps
		// indexList and its count is passed to the scroll view.
		initIndexList();

		indexScrollView = (CustomHorizontalScrollViewInLesson) findViewById(R.id.lesson_scrollView);
		indexAdapter = new SentenceLevelAdapter(context, indexList);
		indexScrollView.setAdapter(indexAdapter, indexAdapter.getCount(), 0, 0, 0);
		indexScrollView.setOnItemClickListener(new ReciteItemClickListener(this));
		indexScrollView.initSelectView(currentPosition);
		viewFlow.setOnViewSwitchListener(new ReciteViewSwitchListener(this));
		nextLayout.setOnClickListener(new MineReadClickListener(this));
		prevLayout.setOnClickListener(new PlayVoiceClickListener(this));
		testButtonView.setOnClickListener(new StartIatClickListener(this));
	}

	/**
	 * Builds one cell per lesson labelled 1 to n, with only the first selected to match
	 * currentPosition 0; three lessons give cells 1, 2 and 3 with cell 1 selected. It appends
	 * without clearing, so a second call would add duplicate cells.
	 */
	private void initIndexList() {

		for (int i = 0; i < knowledgeList.size(); i++) {
			SentenceLevelIndex index = new SentenceLevelIndex();
			if (i == 0) {
				index.selected = true;
			} else {
				index.selected = false;
			}
			index.lessonWhich = (i + 1) + "";
			indexList.add(index);
		}
	}

	/**
	 * 更新标题和分数
	 */
	final void updateTitleAndScore() {
		// Uses currentKnowledge as it stands. The score row is shown only for a non-empty
		// reciteScore, e.g. "85" appears as 85分.
		titleView.setText(currentKnowledge.getTitle());
		if (!TextUtils.isEmpty(currentKnowledge.getReciteScore())) {
			scoreLayout.setVisibility(View.VISIBLE);
			scoreView.setText(currentKnowledge.getReciteScore() + "分");
		} else {
			scoreLayout.setVisibility(View.GONE);
		}

	}
	
	/**
	 * 移动到指定view
	 * @param current 指定view position
	 */
	public void moveSmoothScroll(int current){
		// Does nothing until onCreate has set viewFlow; otherwise it selects the page and
		// refreshes the adapter so the pages redraw with any changed scores.
		if(viewFlow != null){
			viewFlow.setSelection(current);
			contentAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {

		case 0: {
			// Only result code 0 is handled, and data must then be non-null and carry
			// reciteOrtest, or the reads and the equals call below throw.
			if (resultCode == 0) {

				int position = data.getIntExtra("position", 0);
				int accuracyRate = data.getIntExtra("accuracyrate", 0);

				String reciteContent = data.getStringExtra("reciteContent");

				String reciteOrTest = data.getStringExtra("reciteOrtest");

				TextBookKnowledge knowledge = knowledgeList.get(position);
				
				// Any value other than reciteFlag counts as a test result. A stored score is
				// replaced, together with its content, only by a strictly higher one: stored 80
				// with new 80 keeps the old entry, while new 92 replaces it. Stored scores must
				// parse as integers.
				if (reciteOrTest.equals("reciteFlag")) {

					if (!TextUtils.isEmpty(knowledge.getReciteScore())) {
						if (accuracyRate > Integer.parseInt(knowledge.getReciteScore())) {
							knowledge.setReciteScore(accuracyRate + "");
							knowledge.setReciteContent(reciteContent);
						}
					} else {
						knowledge.setReciteScore(accuracyRate + "");
						knowledge.setReciteContent(reciteContent);
					}

				} else {

					if (!TextUtils.isEmpty(knowledge.getTestScore())) {
						if (accuracyRate > Integer.parseInt(knowledge.getTestScore())) {
							knowledge.setTestScore(accuracyRate + "");
							knowledge.setTestContent(reciteContent);
						}

					} else {
						knowledge.setTestScore(accuracyRate + "");
						knowledge.setTestContent(reciteContent);
					}

				}
				
				// Advances past the returned lesson, e.g. position 2 selects index 3. If the
				// returned lesson was the last one, the index equals the list size and
				// updateSelectState leaves no cell selected.
				currentPosition = position + 1;
				updateSelectState(currentPosition);
				viewFlow.moveSmoothScroll(currentPosition);
				
			}
		}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean keyHandled = false;
		// Back finishes the activity at once; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			keyHandled = true;
		} else
			keyHandled = super.onKeyDown(keyCode, event);

		return keyHandled;
	}

	public void updateScrollState(int which) {
		// Scrolls the strip to cell which, then marks that cell as the only selected one.
		indexScrollView.showSelectView(which);
		updateSelectState(which);
	}

	public void updateSelectState(int which) {
		// Every flag except the one at which is cleared, so an out-of-range which leaves none set.
		// The adapter is notified once, after all flags are updated.
		for (int i = 0; i < knowledgeList.size(); i++) {
			if (i == which) {
				indexList.get(i).selected = true;
			} else {
				indexList.get(i).selected = false;
			}
		}
		indexAdapter.notifyDataSetChanged();
		indexScrollView.fullLayout();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
