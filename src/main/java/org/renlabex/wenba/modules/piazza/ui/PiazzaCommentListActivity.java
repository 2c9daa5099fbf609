/*
 * Lists the comments on one PiazzaInfo passed in the intent, lets the user add comments, and tells
 * the caller whether anything changed. Comments are fetched ten per page into the shared comments
 * list, and PiazzaRefreshTask refreshes its adapter; new comments go through sendComment.
 * markResultOk records a change. finishWithResult, used on back, then returns RESULT_OK together
 * with the caller's "position" extra.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.view.resize.ResizeLayout;
import org.renlabex.wenba.modules.im.FaceRelativeLayout;
import org.renlabex.wenba.modules.piazza.adapter.PiazzaCommentAdapter;
import org.renlabex.wenba.protocol.piazza.PiazzaCommentAddRequest;
import org.renlabex.wenba.protocol.piazza.PiazzaCommentListRequest;
import org.renlabex.wenba.util.DisplayUtils;
import org.renlabex.wenba.util.StringUtil;

/**
 * 讨论页面
 *
 */
public class PiazzaCommentListActivity extends BaseActivity {

	private WenbaApplication app;

	/**
	 * 刷新列表
	 */
	PullToRefreshListView listView;

	/**
	 * 评论管理器
	 */
	PiazzaCommentAdapter commentAdapter;

	private TextView faceToggle;

	/**
	 * 输入条
	 */
	ViewGroup inputBar;

	TextView sendLabel;

	ResizeLayout resizeLayout;

	FaceRelativeLayout faceLayout;

	/**
	 * 评论列表
	 */
	ListView commentList;

	/**
	 * 评论条数
	 */
	TextView commentCountText;

	EditText inputEdit;

	private Button sendButton;

	private Typeface typeface;

	List<PiazzaInfoComment> comments = new ArrayList<PiazzaInfoComment>();

	/**
	 * 分页
	 */
	int pageNo = 0;

	/**
	 * 操作实体
	 */
	PiazzaInfo piazzaInfo;

	/**
	 * 是否弹出键盘
	 */
	boolean keyboardShown = false;

	/**
	 * Row index from the caller's "position" extra. It stays -1 when none was given, and then no
	 * result intent is set.
	 */
	private int originalPosition = -1;

	/**
	 * Starts at 0 (RESULT_CANCELED) and becomes RESULT_OK only through markResultOk.
	 */
	int resultCode = 0;

	/**
	 * 线程回调
	 */
	Handler handler = new Handler(new CommentMessageHandler(this));

	final void finishWithResult() {
		// A result is set only when a change was marked and a position is known. For example,
		// RESULT_OK with originalPosition 3 returns an intent holding position 3, while
		// originalPosition -1 sets no result at all.
		if (Activity.RESULT_OK == resultCode) {
			if (-1 != originalPosition) {
				Intent resultIntent = new Intent();
				resultIntent.putExtra("position", originalPosition);
				setResult(resultCode, resultIntent);
			}
		}
		finish();
	}

	/**
	 * 发送评论
	 */
	void sendComment(String content) {
		// Empty input and input made only of spaces get a toast and no request; only other text is
		// posted under piazzaInfo's id.
		if (TextUtils.isEmpty(content)) {
			ToastHelper.getHandlerToastUI(context, "请输入评论内容");
		} else if (StringUtil.isStringSpacing(content)) {
			ToastHelper.getHandlerToastUI(context, "输入内容不能全为空格");
		} else {
			RequestManager.getInstance().asynGetResponse(new PiazzaCommentAddRequest(piazzaInfo.getId(), content), new CommentSubmitResponseListener(this));
		}
	}

	final void loadComments(boolean isLoadMore) {
		if (!isLoadMore) {
			pageNo = 0;
		}
		// pageNo is reset for a refresh but not advanced here. The arguments run id, page, then
		// page size 10, an order that differs from the post list requests.
		RequestManager.getInstance().asynGetResponse(new PiazzaCommentListRequest(piazzaInfo.getId(), pageNo, 10), new CommentLoadResponseListener(this, isLoadMore));

	}

	/**
	 * 弹出输入键盘
	 */
	void showInputKeyboard() {
		// Looks up the same chat_content_edit view that onCreate stored in inputEdit.
		EditText editText = (EditText) inputBar.findViewById(R.id.chat_content_edit);
		editText.setFocusable(true);
		editText.requestFocus();
		editText.setFocusableInTouchMode(true);
		DisplayUtils.showSoftKeyboard(context, editText);
		// The resize listener is attached only once the keyboard is first requested, so resizes
		// before that reach no listener from this screen.
		resizeLayout.setOnResizeListener(new KeyboardResizeListener(this));
	}

	void refreshComments() {
		loadComments(false);
	}

	void loadMoreComments() {
		loadComments(true);
	}

	/**
	 * 标记评论已变更，返回时通知上一页面
	 */
	void markResultOk() {
		resultCode = Activity.RESULT_OK;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.piazza_comment_list_activity);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this);
		typeface = app.getTypeface();
		// The default of -1 marks a caller that passed no position.
		originalPosition = getIntent().getIntExtra("position", -1);
		// A missing "piazzaInfo" extra leaves this null, and the comment count line below then
		// throws.
		piazzaInfo = (PiazzaInfo) getIntent().getSerializableExtra("piazzaInfo");
		listView = (PullToRefreshListView) findViewById(R.id.piazza_list);
		listView.setMode(Mode.BOTH);
		commentAdapter = new PiazzaCommentAdapter(context, comments, R.dimen.text_size_18);
		listView.setAdapter(commentAdapter);
		commentList = listView.getRefreshableView();
		commentCountText = (TextView) findViewById(R.id.comment_count);
		// Uses the count carried in the passed object, so 5 gives "共5条评论". It is not recomputed
		// from the loaded comments here.
		commentCountText.setText("共" + piazzaInfo.getCommentNum() + "条评论");
		commentCountText.setTypeface(typeface);
		faceToggle = (TextView) findViewById(R.id.face_toggle);
		faceToggle.setTypeface(typeface);
		sendLabel = (TextView) findViewById(R.id.send_label);
		sendLabel.setTypeface(typeface);
		faceLayout = (FaceRelativeLayout) findViewById(R.id.chat_face_container);
		faceLayout.findViewById(R.id.chat_face_send_container).setVisibility(View.GONE);
		resizeLayout = (ResizeLayout) findViewById(R.id.piazza_list_root);
		inputBar = (ViewGroup) findViewById(R.id.reply_input_container);
		inputBar.setVisibility(View.GONE);
		inputEdit = (EditText) inputBar.findViewById(R.id.chat_content_edit);
		inputEdit.setTypeface(typeface);
		sendButton = (Button) inputBar.findViewById(R.id.chat_content_send);
		sendButton.setTypeface(typeface);
		// commentAdapter was just constructed, so this check always passes.
		if (commentAdapter != null) {
			commentAdapter.setDeleteListener(new CommentDeleteListener(this));
		}
		sendLabel.setOnClickListener(new CommentListReplyClickListener(this));
		sendButton.setOnClickListener(new CommentSendClickListener(this));
		commentList.setOnTouchListener(new CommentInputTouchListener(this));
		faceToggle.setOnClickListener(new CommentToggleClickListener(this));
		listView.setOnRefreshListener(new CommentListPullListener(this));
		listView.setOnItemClickListener(new CommentItemClickListener(this));
		// Page 0 is requested only after the adapter, views and listeners are set up.
		loadComments(false);// 加载评论
		{
			TitleNavBarView cancelBar = (TitleNavBarView) findViewById(R.id.title_bar);
			cancelBar.setMessage("评论");
			cancelBar.setCancelButton("",
					R.drawable.btn_back, new CommentListClickListener(this));// 取消
			cancelBar.setOkButtonVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back goes through finishWithResult, so a recorded change is reported to the caller
			// rather than a plain finish.
			finishWithResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
