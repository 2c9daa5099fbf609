/*
 * Shows one sentence-making prompt and the comments posted for it, and lets the signed-in user
 * submit a sentence of their own. The prompt arrives as a serialized SentenceInfo in the launching
 * intent. Comments load ten per page into a list that is shared with the adapter. Submitting goes
 * through a VerifyDialog built by showMakeDialog, which must exist before verifySentence reads its
 * text; submitSentence then posts the text. Validation messages reach the UI as what-0 messages on
 * the handler.
 */
package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.MessageDialog;
import org.renlabex.wenba.modules.interaction.sentence.adapter.SentenceCommentAdapter;
import org.renlabex.wenba.modules.interaction.sentence.dialog.VerifyDialog;
import org.renlabex.wenba.protocol.sentence.SentenceCommentList;
import org.renlabex.wenba.protocol.sentence.SentenceCommentPost;

public class SentenceDetailActivity extends BaseActivity {

	WenbaApplication app;

	/**
	 * The translucent panel at the top of the screen; its background alpha is set once in
	 * onCreate.
	 */
	private LinearLayout headerLayout;
	private TextView contentText, sentenceText;
	private Button makeButton;
	private TitleNavBarView titleBar;
	private Typeface typeface;
	/**
	 * Pull-to-refresh list that holds the comments; pulling either way goes through
	 * CommentRefreshListener.
	 */
	PullToRefreshListView listView;

	SentenceInfo sentenceInfo;
	SentenceCommentAdapter adapter;
	/**
	 * Rebuilt on each showMakeDialog call, and read by verifySentence, so it stays null until the
	 * user has opened the dialog at least once.
	 */
	VerifyDialog makeDialog;
	MessageDialog shareDialog;

	/**
	 * Page number sent with each comment request; loadComments(false) resets it to 0, while
	 * loadComments(true) sends its current value unchanged.
	 */
	int pageIndex = 0;
	/**
	 * The same list object is handed to the adapter in onCreate, so the comment listeners fill
	 * this list rather than a new one.
	 */
	List<SentenceComment> comments = new ArrayList<SentenceComment>();

	/**
	 * Receives what-0 messages whose obj is the text to show, sent by verifySentence.
	 */
	Handler handler = new SentenceDetailHandler(this);

	// Sends the user's sentence as a comment on the current sentence
	static void submitSentence(SentenceDetailActivity activity, String content) {
		// Needs app.user to be set; the user id and sentence id are sent along with the text.
		RequestManager.getInstance().asynGetResponse(
				new SentenceCommentPost(activity.app.user.getId(), activity.sentenceInfo.getId(), content),
				new AddCommentResponseListener(activity),
				new AddCommentErrorListener(activity));
	}

	/**
	 * Both listeners receive the same flag, so a response can be told apart as a first-page reload
	 * (false) or a further page (true); the page size is fixed at 10.
	 */
	final void loadComments(boolean flag) {
		if (!flag)
			pageIndex = 0;
		RequestManager.getInstance().asynGetResponse(
				new SentenceCommentList(sentenceInfo.getId(), 10, pageIndex),
				new CommentsResponseListener(this, flag),
				new CommentsErrorListener(this, flag));
	}

	// The input must contain the sentence content and must not consist of it alone
	static boolean verifySentence(SentenceDetailActivity activity) {
		// The checks run in order and only the first failure is reported. With sentence content
		// "因为": an empty input fails the first check; "所以" fails the containment check; "因为！"
		// passes containment but fails the third check, because stripping everything except
		// digits, ASCII letters and CJK characters leaves "因为" on both sides; "因为下雨" is accepted.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.makeDialog.getVerifyInfo())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入你的造句内容！"));
		} else if (!activity.makeDialog.getVerifyInfo().contains(activity.sentenceInfo.getSentenceContent().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0,
					"内容没包含【" + activity.sentenceInfo.getSentenceContent().trim() + "】哦！"));
		} else if (activity.makeDialog.getVerifyInfo().replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "").trim()
				.equals(activity.sentenceInfo.getSentenceContent().replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "").trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "造句内容不正确哦！"));
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * Builds a new dialog each time, wires submit and cancel to listeners that hold this activity,
	 * and shows the prompt text as the dialog message.
	 */
	static void showMakeDialog(SentenceDetailActivity activity) {
		activity.makeDialog = new VerifyDialog(activity.context, 2131034125)
				.setOkButton("提交", -1, new SubmitSentenceClickListener(activity))
				.setCancelButton("取消", -1, new CancelSentenceClickListener(activity));
		activity.makeDialog.setMessage(activity.sentenceInfo.getSentenceContent());
		activity.makeDialog.getWindow().setWindowAnimations(2131034126);
		activity.makeDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_sentence_detail);
		// app has to be assigned before submitSentence runs, because it reads app.user from this
		// field.
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this);

		// Every later use of sentenceInfo depends on this extra; without it, the call to
		// loadComments below fails on getId().
		sentenceInfo = (SentenceInfo) getIntent().getSerializableExtra("sentenceInfo");
		typeface = app.getTypeface();

		// The first page is requested before the list view and adapter further down exist.
		loadComments(false);

		headerLayout = (LinearLayout) findViewById(R.id.no_comment_layout);
		// Alpha runs from 0 to 255, so 180 leaves the background about 70% opaque.
		headerLayout.getBackground().setAlpha(180);

		contentText = (TextView) findViewById(R.id.text);
		contentText.setText(sentenceInfo.getContent());
		contentText.setTypeface(typeface);
		sentenceText = (TextView) findViewById(R.id.title);
		sentenceText.setText(sentenceInfo.getSentenceContent());
		sentenceText.setTypeface(typeface);

		makeButton = (Button) findViewById(R.id.make_btn);
		makeButton.setTypeface(typeface);

		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		listView.setMode(PullToRefreshBase.Mode.BOTH); // 设置可以上下拉

		// The adapter is given the prompt's sentence content as well as the comment list.
		adapter = new SentenceCommentAdapter(context, comments, sentenceInfo.getSentenceContent());
		listView.setAdapter(adapter);

		titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("一起来造句");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.titleTextView.setBackgroundResource(R.drawable.allbtn);
		titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.white));// 白色
		titleBar.setCancelButton("", R.drawable.back, new DetailBackClickListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		// The title bar's right button reads "全部" and is handled by DetailAllClickListener.
		titleBar.setOkButton("全部", -1, new DetailAllClickListener(this));

		makeButton.setOnClickListener(new MakeSentenceClickListener(this));

		listView.setOnItemClickListener(new CommentItemClickListener(this));
		listView.setOnRefreshListener(new CommentRefreshListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
