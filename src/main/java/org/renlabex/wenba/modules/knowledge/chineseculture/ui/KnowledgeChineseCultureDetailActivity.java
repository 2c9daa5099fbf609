/*
 * Shows one article passed in the intent and offers sharing it to outside platforms or to the
 * user's study groups. Group sharing runs across several classes: loadGroups requests the user's
 * groups through GroupsResponseListener and GroupsErrorListener, DetailHandler builds an action
 * sheet from the groups field on message 1, and shareToGroup sends the share request for one
 * group. Both the title bar back button and the back key end in closeWithResult, which hands the
 * starting position back to ChineseCultureActivity.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.KnowledgeChineseCulture;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavKnowledgeBarView;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;
import org.renlabex.wenba.protocol.request.ModuleUserTypeRequest;

/**
 * 趣味国学详情页
 */
public class KnowledgeChineseCultureDetailActivity extends BaseActivity {
	private TitleNavKnowledgeBarView titleBar;// 标题栏
	private TextView titleView;
	private TextView summaryView;
	WenbaApplication application6;
	private ImageView imageView;
	KnowledgeChineseCulture culture;
	private Typeface typeface;
	/**
	 * Becomes -1 when the intent carries no position; the list page then skips its redraw.
	 */
	private int position = 0;
	/**
	 * Static, so the cached image path outlives this activity and is shared by every instance;
	 * ShareClickListener sets it on each share.
	 */
	public static String shareImagePath;
	/**
	 * Read by DetailHandler when it handles message 1.
	 */
	List<Group> groups = new ArrayList<Group>();
	Handler handler = new Handler(new DetailHandler(this));

	/**
	 * Sets the result before finish so that ChineseCultureActivity receives the position in
	 * onActivityResult.
	 */
	final void closeWithResult() {
		Intent data = new Intent();
		data.putExtra("position", position);
		setResult(0, data);
		finish();
	}

	// 分享到指定小组，组长身份为1，组员为2
	final void shareToGroup(Group group) {
		// Compares ids as strings; the current user's id must not be null, or equals throws.
		String role = application6.user.getId().equals(group.getLeaderId()) ? "1" : "2";
		RequestManager.getInstance().asynGetResponse(
				new ModuleUserTypeRequest(group.getId(), culture.getId(), "4", role),
				new ShareResponseListener(this));
	}

	// 获取当前用户的小组列表
	final void loadGroups() {
		RequestManager.getInstance().asynGetResponse(
				new GetGroupByIdRequest(application6.user.getId()),
				new GroupsResponseListener(this),
				new GroupsErrorListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_knowledge_chineseculture_detail);
		application6 = (WenbaApplication) context.getApplicationContext();
		application6.setBar(this, 6);
		culture = (KnowledgeChineseCulture) getIntent()
				.getSerializableExtra("knowledgeChineseCulture");
		position = getIntent().getIntExtra("position", -1);
		typeface = application6.getTypeface();

		titleView = (TextView) findViewById(R.id.knowledge_chineseculture_detail_title_text);
		summaryView = (TextView) findViewById(R.id.knowledge_chineseculture_summary);
		
		summaryView.setTypeface(typeface);
		titleView.setTypeface(typeface);
		titleView.setText(culture.getTitle());
		summaryView.setText(culture.getSummary());
		
		imageView = (ImageView) findViewById(R.id.knowledge_chineseculture_detail_image);

		titleBar = (TitleNavKnowledgeBarView) findViewById(R.id.chineseculture_title_bar);
		titleBar.setMessage(culture.getTitle());
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.title_bar));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back_black,
				new BackClickListener(this));// 返回
		titleBar.setShareButton("", R.drawable.ic_news_share,
				new ShareClickListener(this));// 分享
		titleBar.setShareGroupButton("", R.drawable.ic_share_group,
				new ShareGroupClickListener(this));// 分享到小组

		imageView.setOnClickListener(new ImageClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key keeps the default finish from running, so the position result is
		// set on this path too.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeWithResult();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
