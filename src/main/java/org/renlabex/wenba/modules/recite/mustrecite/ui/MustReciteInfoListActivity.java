/*
 * Shows one classification of must-recite passages: a header with name, cover, counts and
 * progress, and a pull-to-refresh passage list. onCreate starts two asynchronous requests, the
 * classification rank through loadClassification and the first page through loadList(false).
 * Responses and list events go to listener classes that receive this activity and work on its
 * package-private fields, such as reciteInfos, adapter, pageIndex and handler. When a recitation
 * result returns for request code 0, onActivityResult updates the progress count and the stored
 * best score of the passage at the returned position.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MustReciteClassification;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.MustReciteInfoAdapter;
import org.renlabex.wenba.protocol.classics.recite.TextBookRankSemesterRequest;
import org.renlabex.wenba.protocol.classics.recite.MustReciteInfoListRequest;
import org.renlabex.wenba.protocol.classics.recite.MustReciteInfoRequest;

public class MustReciteInfoListActivity extends BaseActivity {

	private WenbaApplication app;
	private TitleNavBarView titleBar;
	private TextView titleView, summaryView, progressView;
	TextView ratingView, badgeView, hintView;
	private TextView  headerView;
	private RoundedImageView coverImage;
	MustReciteClassification classification;
	private Typeface typeface;
	/**
	 * Page index sent with each list request; loadList(false) resets it to 0.
	 */
	int pageIndex = 0;
	int selectedIndex = 0;
	PullToRefreshListView listView;
	private int position;
	MustReciteInfoAdapter adapter;
	TextBookRank bookRank;
	/**
	 * Shared with the adapter, so its indices are the positions that come back in results.
	 */
	List<MustReciteInfo> reciteInfos = new ArrayList<MustReciteInfo>();
	/**
	 * onActivityResult sends message 1 after it raises a passage's stored score.
	 */
	Handler handler = new Handler(new InfoListMessageHandler(this));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_must_recite_info_list);
        app = (WenbaApplication)context.getApplicationContext();
        typeface = app.getTypeface();
        app.setBar(this, 4);
        classification = (MustReciteClassification)getIntent().getSerializableExtra("mustReciteClassification");
        position = getIntent().getIntExtra("position", -1);
        // Both requests are asynchronous; their listeners handle the replies.
        loadClassification();
        //初始化信息列表
        loadList(false);
        listView = (PullToRefreshListView)findViewById(R.id.synchronous_conteng_list);
        // BOTH enables pulling at the top and at the bottom; both are handled by
        // InfoListRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
		// The adapter wraps the same reciteInfos list, so changes to that list show once the
		// adapter is refreshed.
		adapter = new MustReciteInfoAdapter(context, reciteInfos);
		listView.setAdapter(adapter);
        headerView = (TextView) findViewById(R.id.synchronous_title_bar);
        headerView.setTypeface(typeface);
        
        titleView = (TextView)findViewById(R.id.classification_name);
        summaryView = (TextView)findViewById(R.id.main_summary);
        ratingView = (TextView)findViewById(R.id.main_rating);
        badgeView = (TextView)findViewById(R.id.main_badge);
        progressView = (TextView)findViewById(R.id.main_progress);
        hintView = (TextView)findViewById(R.id.main_hint);
        coverImage = (RoundedImageView)findViewById(R.id.synchronous_listening_image_view);
        
        titleView.setTypeface(typeface);
        summaryView.setTypeface(typeface);
        ratingView.setTypeface(typeface);
        badgeView.setTypeface(typeface);
        progressView.setTypeface(typeface);
        hintView.setTypeface(typeface);
        
        titleBar = (TitleNavBarView)findViewById(R.id.recite_title_bar);
        titleBar.setMessage(classification.getName());
        titleBar.setCancelButtonVisibility(Button.VISIBLE);
        titleBar.setCancelButton("", R.drawable.back_button_bg_selector, new InfoListBackClickListener(this));
        titleBar.setOkButtonVisibility(Button.INVISIBLE);

        
        listView.setOnRefreshListener(new InfoListRefreshListener(this));
        listView.setOnItemClickListener(new InfoListItemClickListener(this));
        
        // A failure while loading the cover image is printed, and setup continues.
        try {
			app.getCache().handleImageView(coverImage, classification.getPicUrl(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
        titleView.setText(classification.getName());
		String worshipCount = classification.getWorshipCount();

		summaryView.setText("共"+classification.getRecireNumber() + "句，" + worshipCount +"人已背");
        // Progress reads recited count over total, for example "3/10".
        progressView.setText("进度:" + classification.getMinerecireNumber() + "/" + classification.getRecireNumber());

	}
	
	private void loadClassification() {
		// Fetches the rank data for this classification. It is called again after a passage's best
		// score improves.
		RequestManager.getInstance().asynGetResponse(new TextBookRankSemesterRequest(classification.getId()), new InfoRankResponseListener(this));
	}

	/**
	 * Requests one passage's details; the list position travels with the listener so the reply can
	 * be matched to its row.
	 */
	static void loadInfoDetail(MustReciteInfoListActivity activity, MustReciteInfo info, int position) {
		RequestManager.getInstance().asynGetResponse(new MustReciteInfoRequest(info.getId()),
				new InfoListItemResponseListener(activity, position));
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if(data!=null){
				int position = data.getIntExtra("position", -1);
				int acc = data.getIntExtra("accuracyrate", 0);
				// A result counts only when recited text came back and the position is valid.
				if (!TextUtils.isEmpty(data.getStringExtra("reciteContent")) && position!=-1) {
					MustReciteInfo tempMustReciteInfo = reciteInfos.get(position);
					// A passage with no stored recited content is treated as recited for the first
					// time and raises the count, for example turning "3/10" into "4/10".
					if (TextUtils.isEmpty(tempMustReciteInfo.getReciteContent())) {
						int minereicNumber = Integer.parseInt(classification.getMinerecireNumber())+1;
						classification.setMinerecireNumber(minereicNumber + "");
				        progressView.setText("进度:" + classification.getMinerecireNumber() + "/" + classification.getRecireNumber());
					}
					String recordAcc = tempMustReciteInfo.getReciteScore();
					// An empty stored score is treated as 0, and the score is replaced only when
					// the new one is strictly higher: a stored "75" becomes "82" when acc is 82,
					// but stays the same when acc is 75.
					recordAcc = TextUtils.isEmpty(recordAcc) ? "0" : recordAcc;
					if (acc > Integer.parseInt(recordAcc)) {
						tempMustReciteInfo.setReciteScore(acc + "");
						handler.sendEmptyMessage(1);
						loadClassification();//重新加载分类信息
					}
				}
			}
			break;

		default:
			break;
		}
	}
	
	
	
	/**
	 * 加载必背内容分页数据
	 * @param refresh false 重置页码从第一页加载，true 加载下一页
	 */
	final void loadList(boolean refresh) {
		//为false时重置页码
		if (!refresh) {
			pageIndex = 0;
		}
		// Sends 10, the current page index and the classification id. The success and error
		// listeners both receive the refresh flag.
		RequestManager.getInstance().asynGetResponse(new MustReciteInfoListRequest(10, pageIndex, classification.getId()),
				new InfoListPageResponseListener(this, refresh),
				new InfoListErrorListener(this, refresh));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	/**
	 * 结束当前页面并返回结果
	 */
	final void returnResult() {
		// Only the position is returned, with RESULT_CANCELED.
		Intent intent = new Intent();
		intent.putExtra("position", position);
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}
}
