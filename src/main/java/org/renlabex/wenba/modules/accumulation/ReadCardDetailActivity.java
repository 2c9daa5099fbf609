/*
 * Detail screen for one read card, passed in the intent as readCardInfo. onCreate puts that card
 * alone into the list behind a ReadCardDynamicAdapter, which is shown in a pull-to-refresh list
 * with both pull directions enabled. It also hides the footer input block and wires the title
 * bar's cancel and comment buttons to listener objects given this activity. A RESULT_OK returned
 * for request code 0 is remembered in resultCode, and finishWithResult, used by the back key,
 * hands that code back to the caller.
 */
package org.renlabex.wenba.modules.accumulation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.accumulation.adapter.ReadCardDynamicAdapter;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.view.resize.ResizeLayout;
import org.renlabex.wenba.modules.im.FaceRelativeLayout;

/**   
 * 类名称：ReadCardDetailActivity.java
 * 类描述：阅读卡片详情界面
 */

public class ReadCardDetailActivity extends BaseActivity{
	
	ReadCardInfo cardInfo;//获取从上一个界面传递的信息
	/**
	 * Holds only the card from the intent and serves as the adapter's data list.
	 */
	private List<ReadCardInfo> cardList = new ArrayList<ReadCardInfo>();
	PullToRefreshListView listView;
	private FaceRelativeLayout faceLayout;
	private ViewGroup footerView;
	private ResizeLayout resizeLayout;
	
	private ReadCardDynamicAdapter adapter;
	
	// 返回给上一页的结果码
	private int resultCode = 0;
	private Handler handler = new Handler(new ReadCardRefreshHandler(this));
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch(requestCode) {
		case 0:			
			switch (resultCode) {
			case Activity.RESULT_OK:
				// Once set, RESULT_OK is kept even if a later child result differs, since no
				// branch resets it.
				this.resultCode = Activity.RESULT_OK;
				break;
				
			}
			break;
		}
	}
	
	/**
	 * The result is 0 unless a child screen started with request code 0 returned RESULT_OK.
	 */
	final void finishWithResult(){
		setResult(resultCode);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.accumulation_read_list_fragment);
		
		cardInfo = (ReadCardInfo)getIntent().getSerializableExtra("readCardInfo");
		cardList.add(cardInfo);
		
		faceLayout = (FaceRelativeLayout) findViewById(R.id.face_relativeLayout_olay);
		// The smiley button inside the face panel is hidden on this screen.
		faceLayout.findViewById(R.id.message_smileys).setVisibility(View.GONE);
		
		resizeLayout = (ResizeLayout)findViewById(R.id.accumulation_fragment_list_resizeview);
		
		// 隐藏底部输入区块
		footerView = (ViewGroup)findViewById(R.id.accumulation_fragment_list_footer);
		footerView.setVisibility(View.GONE);
		
		// 下拉刷新控件
		listView = (PullToRefreshListView) findViewById(R.id.accumulation_fragment_list_list);
		listView.setMode(Mode.BOTH);
		
		// 实例化适配器
		adapter = new ReadCardDynamicAdapter(context, cardList, footerView, listView.getRefreshableView(), resizeLayout);
		
		listView.setAdapter(adapter);
		
		//标题栏
		TitleNavBarView readDetailBar = (TitleNavBarView)findViewById(R.id.accumulation_fragment_list_titleBar);
		
		readDetailBar.setMessage("" + cardInfo.getAuthor() + "的阅读卡片");
		readDetailBar.setCancelButton("", R.drawable.navigation_button_delete, new ReadCardRefreshListener(this));
		readDetailBar.setOkButtonVisibility(View.VISIBLE);
		readDetailBar.setOkButton("评论", -1, new ReadCardCommentListener(this));
		
	}
	
	
	/**
	 * 物理按键的返回事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean flag = false;
		switch(keyCode){
		
		case KeyEvent.KEYCODE_BACK:
			// Back goes through finishWithResult so that the remembered result code reaches the
			// caller.
			finishWithResult();
			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		break;
		}
		return flag;
	}

}
