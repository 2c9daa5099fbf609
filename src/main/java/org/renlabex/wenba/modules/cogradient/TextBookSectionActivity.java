/*
 * Shows a textbook's sections in a pull-to-refresh list under a header with the user's recite
 * stats for that book. onCreate reads the ids, the name and TextBookUserReciteInfo from the intent
 * and starts the first page load. It then binds the views, the cover image and the stats.
 * loadContent sends a paged TbkbReciteContentRequest whose reply goes to
 * SectionDataResponseListener. List taps, pulls and the back text are handled by helper listeners
 * that receive this activity and can use its package-private fields.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TbkbReciteContent;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.cogradient.adapter.TbkbReciteContentAdapter;
import org.renlabex.wenba.protocol.textbook.TbkbReciteContentRequest;

/**
 * 课本课文背诵 ---<strong>课本展示界面</strong>
 */
public class TextBookSectionActivity extends BaseActivity {

	private Typeface typeface;
	private TitleNavBarView titleBar;
	private WenbaApplication app;
	PullToRefreshListView listView;
	TbkbReciteContentAdapter sectionAdapter;
	String textBookName;
	private TextView percentView;

	private TextView cardCountView;
	private TextView totalScoreView;
	private TextView semesterView;
	private TextView backButton;
	private TextView versionView;
	private TextView gradeView;
	private LinearLayout headerLayout;
	private ImageView coverView;
	private TextBookUserReciteInfo reciteInfo;
	private String textbookTypeId, gradeId;
	String semesterId;
	/**
	 * Page number sent with each request; loadContent(false) resets it to 0, and loadContent(true)
	 * sends it unchanged.
	 */
	int pageIndex = 0;
	List<TbkbReciteContent> contentList = new ArrayList<TbkbReciteContent>();
	int pageCount = 0;
	Handler handler = new SectionHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textbook_section_page);
		app = (WenbaApplication) context.getApplicationContext();

		app.setBar(this);

		// All three ids must be numeric strings because loadContent parses them with
		// Integer.parseInt; a missing or non-numeric one fails there.
		textbookTypeId = getIntent().getStringExtra("textbookTypeId");
		gradeId = getIntent().getStringExtra("gradeId");
		semesterId = getIntent().getStringExtra("semesterId");
		textBookName = getIntent().getStringExtra("textBookName");
		reciteInfo = (TextBookUserReciteInfo) getIntent().getSerializableExtra("textBookUserReciteInfo");

		typeface = app.getTypeface();

		// 当前页, 内容重新加载
		loadContent(false);

		headerLayout = (LinearLayout) this.findViewById(R.id.layout_header);
		// An alpha of 180 out of 255 makes the header background partly see-through.
		headerLayout.getBackground().setAlpha(180);

		backButton = (TextView) this.findViewById(R.id.back);
		backButton.setTypeface(typeface);

		versionView = (TextView) this.findViewById(R.id.version_tv);
		versionView.setTypeface(typeface);

		cardCountView = (TextView) this.findViewById(R.id.cardcount_tv);
		cardCountView.setTypeface(typeface);

		gradeView = (TextView) this.findViewById(R.id.grade_tv);
		gradeView.setTypeface(typeface);

		totalScoreView = (TextView) this.findViewById(R.id.totalscore_tv);
		totalScoreView.setTypeface(typeface);

		semesterView = (TextView) this.findViewById(R.id.partial_tv);
		semesterView.setTypeface(typeface);

		percentView = (TextView) this.findViewById(R.id.mastery_tv);
		percentView.setTypeface(typeface);

		coverView = (ImageView) this.findViewById(R.id.header_img);

		// 上下刷新
		listView = (PullToRefreshListView) this.findViewById(R.id.pull_refresh_list);
		listView.setMode(Mode.BOTH);

		sectionAdapter = new TbkbReciteContentAdapter(context, contentList);
		listView.setAdapter(sectionAdapter);

		// A failure here, including a null reciteInfo, is only printed; the later reads of
		// reciteInfo have no such guard.
		try {
			app.getCache().handleImageView(coverView, reciteInfo.getTextbookcover(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}

		titleBar = (TitleNavBarView) this.findViewById(R.id.titlebar);
		titleBar.setMessage(textBookName);
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.end_btn_selector, new SectionBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// Shows recited cards over total cards, e.g. 3/12.
		cardCountView.setText(reciteInfo.getReciteCardNumber() + "/" + reciteInfo.getTextbookCradNumber());
		cardCountView.setTypeface(typeface);

		totalScoreView.setText(reciteInfo.getTotalScore());
		totalScoreView.setTypeface(typeface);

		// Both counts must parse as integers. Mastery is the integer average score per recited
		// card: a total of 250 over 3 cards gives 83%. Zero cards or a zero total shows 0% and
		// skips the division.
		int totalScore = Integer.parseInt(reciteInfo.getTotalScore());
		int cardCount = Integer.parseInt(reciteInfo.getReciteCardNumber());
		if (cardCount == 0 || totalScore == 0) {

			percentView.setText("0%");

		} else {
			percentView.setText((totalScore / cardCount) + "%");
		}
		percentView.setTypeface(typeface);

		listView.setOnItemClickListener(new SectionItemClickListener(this));
		listView.setOnRefreshListener(new SectionPullRefreshListener(this));
		backButton.setOnClickListener(new RankListClickListener(this));

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onResume() {
		super.onResume();
	};

	/**
	 * 加载背诵课文数据
	 */
	final void loadContent(boolean currentPageIndex) {

		// false starts a fresh load from page 0, while true keeps the current pageIndex; the flag
		// is also handed to the response listener.
		if (!currentPageIndex) {
			pageIndex = 0;
		}

		// Sends a fixed 10, the current pageIndex and the three parsed ids; a non-numeric id
		// throws NumberFormatException here.
		TbkbReciteContentRequest apiRequest = new TbkbReciteContentRequest(10, pageIndex,
				Integer.parseInt(semesterId), Integer.parseInt(gradeId), Integer.parseInt(textbookTypeId));
		RequestManager.getInstance().asynGetResponse(apiRequest, new SectionDataResponseListener(this, currentPageIndex));
	}
}
