package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.recite.adapter.KnowledgeAdapter;
import org.renlabex.wenba.protocol.sentence2.ExtracurricularKnowledgeListRequest;

/**
 * 课外积累：一个文霸下的句子列表，分页加载，点击进入背诵内容页
 */
public class SentenceGroupListActivity extends BaseActivity {
	WenbaInfo wenbaInfo;// 传入的文霸
	PullToRefreshListView listView;
	KnowledgeAdapter adapter;
	List<ExtracurricularKnowledge> knowledgeList = new ArrayList<ExtracurricularKnowledge>();
	int pageIndex = 0;// 下一次请求的偏移量，每次返回加10
	int totalPages = 0;// 服务器返回的总数
	Handler handler = new Handler(new SentenceGroupListHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sentence_group_list);
		application.setBar(this);
		wenbaInfo = (WenbaInfo) getIntent().getSerializableExtra("wenbaInfo");

		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.sentence_group_title_bar);
		titleBar.setMessage(wenbaInfo.getWenbaName());
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back2, new SentenceGroupListCloseListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		titleBar.setOkButton("排行", -1, new SentenceGroupRankClickListener(this));

		listView = (PullToRefreshListView) findViewById(R.id.sentence_group_listview);
		listView.setMode(Mode.BOTH);
		adapter = new KnowledgeAdapter(context, knowledgeList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SentenceGroupItemClickListener(this));
		listView.setOnRefreshListener(new SentenceGroupPullRefreshListener(this));

		loadData(false);
	}

	/**
	 * 加载句子列表
	 *
	 * @param loadMore 是否加载更多；否则从头加载
	 */
	final void loadData(boolean loadMore) {
		if (!loadMore) {
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(
				new ExtracurricularKnowledgeListRequest(pageIndex, 10, wenbaInfo.getId()),
				new SentenceGroupLoadResponseListener(this, loadMore));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 背诵或测验结束后返回：保留最好成绩
		if (requestCode == 0 && resultCode == 1 && data != null) {
			int position = data.getIntExtra("position", -1);
			String score = String.valueOf(data.getIntExtra("accuracyrate", 0));
			String content = data.getStringExtra("reciteContent");
			if (position < 0 || position >= knowledgeList.size()) {
				return;
			}
			ExtracurricularKnowledge knowledge = knowledgeList.get(position);
			if ("testFlag".equals(data.getStringExtra("reciteOrtest"))) {
				if (TextUtils.isEmpty(knowledge.getTestScore())
						|| Integer.parseInt(score) > Integer.parseInt(knowledge.getTestScore())) {
					knowledge.setTestScore(score);
					knowledge.setTestContent(content);
				}
			} else {
				if (TextUtils.isEmpty(knowledge.getReciteScore())
						|| Integer.parseInt(score) > Integer.parseInt(knowledge.getReciteScore())) {
					knowledge.setReciteScore(score);
					knowledge.setReciteContent(content);
				}
			}
			handler.sendEmptyMessage(0);
		}
	}
}
