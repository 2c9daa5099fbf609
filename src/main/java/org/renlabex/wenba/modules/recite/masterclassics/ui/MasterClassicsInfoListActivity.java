/*
 * Lists the entries of one classics classification with paging, and shows a header with cover,
 * name, sentence count, reader count and personal progress, plus a rank fetched separately.
 * onCreate fires the rank request and the first page request, then wires the pull-to-refresh list,
 * item clicks and header click to listener classes. When a recite screen returns under request
 * code 0, the progress count and the item's best score are updated locally, and a higher score
 * triggers a handler message and a new rank request. Back returns the position and progress count.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;
import org.renlabex.wenba.modules.remind.adapter.MasterClassicsAdapter;
import org.renlabex.wenba.protocol.classics.master.MasterClassicsInfoRequest;
import org.renlabex.wenba.protocol.classics.master.TextBookRankRequest;

public class MasterClassicsInfoListActivity extends BaseActivity {
	PullToRefreshListView listView;
	/**
	 * Page number sent with the next request; reset to 0 for a fresh load.
	 */
	int pageIndex = 0;
	MasterClassicsAdapter adapter;
	/**
	 * Backing list shared with the adapter; onActivityResult indexes it by the returned position.
	 */
	List<MasterClassicsInfo> infos = new ArrayList<MasterClassicsInfo>();
	MasterClassicsClassification classification;
	private Typeface typeface;
	private TextView nameView;
	private TextView statsView;
	TextView labelView;
	TextView valueView;
	private TextView progressView;
	TextView footerView;
	private RoundedImageView coverImage;
	private LinearLayout headerLayout;
	TextBookRank textBookRank;
	/**
	 * Null or empty selects the "典籍-" title prefix, and any other value selects "名家-".
	 */
	private String flag = "";
	private int position;
	Handler handler = new Handler(new MasterClassicsMessageHandler(this));

	private void loadClassicsInfo() {
		// Requests the rank for this classification's id; RankResponseListener receives the reply.
		TextBookRankRequest rankRequest = new TextBookRankRequest(classification.getId());
		RequestManager.getInstance().asynGetResponse(rankRequest, new RankResponseListener(this));
	}

	AddContingentMemberDialog2 progressDialog;
	int totalPages = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.master_classics_info_list_layout);
		application = (WenbaApplication) context.getApplicationContext();
		typeface = application.getTypeface();
		application.setBar(this, 4);
		classification = (MasterClassicsClassification) getIntent()
				.getSerializableExtra("masterClassicsClassification");
		flag = getIntent().getStringExtra("flag");
		position = getIntent().getIntExtra("position", -1);
		// Both requests are sent before the views are looked up; their replies arrive through the
		// listener objects.
		loadClassicsInfo();
		loadInfoList(false);
		listView = (PullToRefreshListView) findViewById(R.id.am_listView);
		// Mode.BOTH enables pulling from both ends of the list.
		listView.setMode(Mode.BOTH);
		adapter = new MasterClassicsAdapter(context, infos);
		listView.setAdapter(adapter);
		nameView = (TextView) findViewById(R.id.name);
		statsView = (TextView) findViewById(R.id.stats);
		labelView = (TextView) findViewById(R.id.label);
		valueView = (TextView) findViewById(R.id.value);
		progressView = (TextView) findViewById(R.id.progress);
		footerView = (TextView) findViewById(R.id.masterclassics_accuracyrate_textview);
		coverImage = (RoundedImageView) findViewById(R.id.cover_image);
		headerLayout = (LinearLayout) findViewById(R.id.llt_header_info);
		nameView.setTypeface(typeface);
		statsView.setTypeface(typeface);
		labelView.setTypeface(typeface);
		valueView.setTypeface(typeface);
		progressView.setTypeface(typeface);
		footerView.setTypeface(typeface);
		titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		if (TextUtils.isEmpty(flag)) {
			titleBar.setMessage("典籍-" + classification.getName());
		} else {
			titleBar.setMessage("名家-" + classification.getName());
		}
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("",
				R.drawable.ic_title_back_btn_selector,
				new InfoRefreshClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		headerLayout.setOnClickListener(new ShowDetailClickListener(this));
		listView.setOnRefreshListener(new ListRefreshListener(this));
		listView.setOnItemClickListener(new ListItemClickListener(this));
		// Cover loading is wrapped so an exception from the image cache does not stop the rest of
		// setup.
		try {
			application.getCache().handleImageView(coverImage,
					classification.getPicUrl(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		nameView.setText(classification.getName());
		String worshipCount = classification.getWorshipCount();
		// A classification with 120 sentences and 35 readers shows "共120句，35人已背".
		statsView.setText("共" + classification.getRecireNumber() + "句，"
				+ worshipCount + "人已背");
		progressView.setText("进度:" + classification.getMinerecireNumber() + "/"
				+ classification.getRecireNumber());
	}

	/**
	 * more=false restarts from page 0 while more=true keeps the current pageIndex; 10 items are
	 * requested each time and both listeners receive the flag.
	 */
	final void loadInfoList(boolean more) {
		if (!more) {
			pageIndex = 0;
		}
		MasterClassicsInfoRequest accessRequest = new MasterClassicsInfoRequest(
				10, pageIndex, classification.getId(),
				classification.getMasterClassiceType());
		RequestManager.getInstance().asynGetResponse(accessRequest,
				new PageLoadResponseListener(this, more),
				new PageLoadErrorListener(this, more));
	}

	/**
	 * Returns RESULT_CANCELED with the position and the mine recite count, which onActivityResult
	 * may have increased.
	 */
	final void finishWithResult() {
		Intent data = new Intent();
		data.putExtra("position", position);
		data.putExtra("minerecitenumber",
				classification.getMinerecireNumber());
		setResult(RESULT_CANCELED, data);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if (data != null) {
				int position = data.getIntExtra("position", -1);
				int accuracyrate = data.getIntExtra("accuracyrate", 0);
				String reciteContent = data.getStringExtra("reciteContent");
				// Only results with recited text and a real position are applied.
				if (!TextUtils.isEmpty(reciteContent) && position != -1) {
					MasterClassicsInfo info = infos.get(position);
					String reciteContent2 = info.getReciteContent();
					// An item with no earlier recited text counts as newly recited, so the
					// progress numerator rises by one, for example "进度:4/20" becomes "进度:5/20";
					// the count is stored as a string and parsed with Integer.parseInt.
					if (TextUtils.isEmpty(reciteContent2)) {
						int minerecireNumber = Integer.parseInt(classification
								.getMinerecireNumber());
						minerecireNumber = minerecireNumber + 1;
						classification.setMinerecireNumber(String
								.valueOf(minerecireNumber));
						progressView.setText("进度:"
								+ classification.getMinerecireNumber() + "/"
								+ classification.getRecireNumber());
					}
					String reciteScore = info.getReciteScore();
					// A missing score counts as 0, so any positive first score is an improvement;
					// a stored 60 is replaced by 80 but not by 60 or 50.
					if (TextUtils.isEmpty(reciteScore)) {
						reciteScore = "0";
					}
					int recitescoreValue = Integer.parseInt(reciteScore);
					if (accuracyrate > recitescoreValue) {
						info.setReciteScore(String.valueOf(accuracyrate));
						// The handler message and the new rank request are sent only for a new
						// best score.
						handler.sendEmptyMessage(1);
						loadClassicsInfo();
					}
				}
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private WenbaApplication application;
	private TitleNavBarView titleBar;

}
