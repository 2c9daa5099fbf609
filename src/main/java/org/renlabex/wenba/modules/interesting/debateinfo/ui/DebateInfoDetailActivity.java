/*
 * Shows one debate passed in the intent: its text, optional picture, both side titles, vote-split
 * bars and a paged comment list with pull-to-refresh. Network calls go through RequestManager, and
 * their listener classes post messages to handler, whose callback updates debateInfo, the comment
 * list and the dialogs. debateInfo is the shared state: the side-choosing flow writes its side and
 * counts, and both the support button and the submit button check that side first. Leaving with
 * back returns the position, chosen side and counts to the caller.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.entitys.DebateInfoUserComment;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog.SheetItemColor;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.TopMessageDialog;
import org.renlabex.wenba.modules.interesting.debateinfo.adapter.DebateInfoCommentAdapter;
import org.renlabex.wenba.protocol.challenge.debate.DebateCommentListRequest;
import org.renlabex.wenba.protocol.challenge.debate.DebateCommentSubmitRequest;
import org.renlabex.wenba.protocol.challenge.debate.DebateOppositeSubmitRequest;
import org.renlabex.wenba.protocol.interaction.PraiseRequest;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;
import org.renlabex.wenba.protocol.request.ModuleUserTypeRequest;

public class DebateInfoDetailActivity extends BaseActivity {

	private ImageView headerImageView;// 头部按钮

	private TextView debateContentView;// 辩题内容

	private ImageView picView;// 图片控件

	private TextView squareTitleView;// 正方标题

	private TextView oppositeTitleView;// 反方标题

	private TextView participantCountView;// 参与人数

	private TextView squarePercentView;// 正方得票率

	private TextView oppositePercentView;// 反方得票率

	private TextView squareLabelView;

	private TextView oppositeLabelView;

	private TextView supportView;// 选择正反方按钮

	private Button submitButton;// 提交辩词按钮

	private TitleNavBarView titleNavBar;

	/**
	 * Read by checkInput and submitComment, and cleared by handler message 2.
	 */
	EditText commentInput;// 输入的评论

	WenbaApplication application;

	PullToRefreshListView listView;// 评论列表

	DebateInfoCommentAdapter commentAdapter;

	/**
	 * Deserialized from the "debateInfo" extra in onCreate; the handler changes its side and
	 * counts in place, and finishWithResult sends those values back.
	 */
	DebateInfo debateInfo;// 辩题信息

	/**
	 * Row index in the caller's list, -1 when the extra is missing; finishWithResult returns it
	 * unchanged.
	 */
	private int position;// 点击的位置

	private Typeface typeface;// 字体

	/**
	 * Replaced by a new dialog on each showSupportDialog call.
	 */
	TopMessageDialog topMessageDialog;// 选择立场的Dialog

	/**
	 * Dispatches to DebateInfoDetailHandler; request listeners post their UI work here with the
	 * message codes that callback switches on.
	 */
	Handler handler = new Handler(new DebateInfoDetailHandler(this));

	/**
	 * Start index for the next comment page; loadComments resets it to 0 for a fresh load but
	 * never advances it itself.
	 */
	int commentOffset = 0;// 评论偏移量

	/**
	 * Backing list given to commentAdapter in onCreate; changes appear only after
	 * notifyDataSetChanged, which message 2 runs.
	 */
	List<DebateInfoUserComment> comments = new ArrayList<DebateInfoUserComment>();// 评论列表

	/**
	 * Sum of both vote counts, computed once in onCreate and shown by refreshSupportView.
	 */
	private int totalCount = 0;// 参与总人数

	/**
	 * Shown as the choices of the share sheet when message 4 is handled.
	 */
	List<Group> groups = new ArrayList<Group>();// 分享用的群列表

	/**
	 * 刷新支持按钮
	 */
	final void refreshSupportView() {
		participantCountView.setText(totalCount + "人参与");
		// The stored side is compared with the values CodeTable.codeMap holds for keys "1" and
		// "2"; any other value, such as an empty string, falls through to the orange choose
		// prompt.
		if (debateInfo.getSquareOpposite().equals(CodeTable.codeMap.get("1"))) {// 支持正方
			supportView.setText("支持\n正方");
			supportView.setTextColor(getResources().getColor(R.color.square_color));
		} else if (debateInfo.getSquareOpposite().equals(CodeTable.codeMap.get("2"))) {// 支持反方
			supportView.setText("支持\n反方");
			supportView.setTextColor(getResources().getColor(R.color.opposite_color));
		} else {// 未选择立场
			supportView.setText("选择\n正反");
			supportView.setTextColor(getResources().getColor(R.color.orange_color));
		}
	}

	/**
	 * 提交所选立场
	 */
	static void supportSide(DebateInfoDetailActivity activity, String side) {
		// Sends the user id, debate id and side code; JoinDebateResponseListener is given the
		// activity and the same side code.
		DebateOppositeSubmitRequest request = new DebateOppositeSubmitRequest(activity.application.user.getId(), activity.debateInfo.getId(), side);
		JoinDebateResponseListener listener = new JoinDebateResponseListener(activity, side);
		RequestManager.getInstance().asynGetResponse(request, listener);
	}

	/**
	 * 显示分享到学习小组的选择框
	 */
	static void showGroupShareDialog(DebateInfoDetailActivity activity, List<Group> groupList) {
		ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity.context);
		actionSheetDialog.builder();
		actionSheetDialog.setTitle("分享到学习小组");
		actionSheetDialog.setCancelable(false);
		actionSheetDialog.setCanceledOnTouchOutside(true);
		// Groups with a null id are skipped. The same growing list is handed to every item
		// callback, so when the sheet is shown each callback holds every kept group in the order
		// of the sheet items.
		List<Group> shown = new ArrayList<Group>();
		for (int i = 0; i < groupList.size(); i++) {
			if (groupList.get(i).getId() != null) {
				shown.add(groupList.get(i));
				actionSheetDialog.addSheetItem(groupList.get(i).getGroupName(), SheetItemColor.Blue, new GroupSelectItemCallback(activity, shown));
			}
		}
		actionSheetDialog.show();
	}

	/**
	 * 给评论点赞
	 */
	static void praiseComment(DebateInfoDetailActivity activity, DebateInfoUserComment comment, int position) {
		// Self-praise is stopped locally with a toast through message 0, so no request is sent for
		// it.
		if (comment.getUserId().equals(activity.application.user.getId())) {// 不能给自己点赞
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "不能给自己点赞！"));
		} else {
			// Success goes to ZanResponseListener with the row position, failures go to
			// ZanErrorListener.
			RequestManager.getInstance().asynGetResponse(new PraiseRequest(activity.application.user.getId(), comment.getId(), "3", comment.getUserId()), new ZanResponseListener(activity, position), new ZanErrorListener(activity));
		}
	}

	/**
	 * 分享辩题到学习小组
	 */
	static void shareToGroup(DebateInfoDetailActivity activity, Group group) {
		// 组长为"1"，其他成员为"2"
		String role = activity.application.user.getId().equals(group.getLeaderId()) ? "1" : "2";
		RequestManager.getInstance().asynGetResponse(new ModuleUserTypeRequest(group.getId(), activity.debateInfo.getId(), "6", role), new ShareResponseListener(activity));
	}

	/**
	 * 获取评论列表
	 * 
	 * @param more
	 *            是否为获取更多评论
	 */
	final void loadComments(boolean more) {
		if (!more) {// 将偏移量设为0
			commentOffset = 0;
		}
		// Requests 50 comments starting at commentOffset; both the success and the error listener
		// get the same more flag.
		RequestManager.getInstance().asynGetResponse(new DebateCommentListRequest(50, commentOffset, debateInfo.getId()), new LoadCommentsResponseListener(this, more), new LoadCommentsErrorListener(this, more));
	}

	/**
	 * 按下返回按钮时传回结果
	 */
	final void finishWithResult() {
		// The side and both counts may have been changed by the handler since the screen opened.
		// RESULT_CANCELED is used even after a side was chosen, so all information travels in the
		// extras.
		Intent intent = new Intent();
		intent.putExtra("position", position);
		intent.putExtra("squareOpposite", debateInfo.getSquareOpposite());
		intent.putExtra("squareNumber", debateInfo.getSquareNumber());
		intent.putExtra("oppositeNumber", debateInfo.getOppositeNumber());
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	/**
	 * 获取用户的学习小组
	 */
	static void loadGroups(DebateInfoDetailActivity activity) {
		// The user's groups are requested by user id; failures go to NoGroupErrorListener.
		RequestManager.getInstance().asynGetResponse(new GetGroupByIdRequest(activity.application.user.getId()), new LoadGroupsResponseListener(activity), new NoGroupErrorListener(activity));
	}

	/**
	 * 显示选择立场的Dialog
	 */
	static void showSupportDialog(DebateInfoDetailActivity activity) {
		// The cancel button picks the opposing side through TypeTwoClickListener and the OK button
		// picks the square side through TypeOneClickListener.
		activity.topMessageDialog = new TopMessageDialog(activity.context, R.style.TopSlideDialogTheme).setCancelButton("支持反方", -1, new TypeTwoClickListener(activity)).setOkButton("支持正方", -1, new TypeOneClickListener(
				activity));
		activity.topMessageDialog.setTopMessage("正方辩题：\n" + activity.debateInfo.getSquareTitle());
		activity.topMessageDialog.setMessage("反方辩题：\n" + activity.debateInfo.getOppositeContent());
		// The animation is set before show, so it applies to the first appearance.
		activity.topMessageDialog.getWindow().setWindowAnimations(R.style.TopMenuAnimation);
		activity.topMessageDialog.show();
	}

	/**
	 * 提交辩词
	 */
	static void submitComment(DebateInfoDetailActivity activity) {
		// Straight apostrophes become ‘ before sending. Unlike checkInput, the text is not
		// trimmed. The current side code is sent with the comment, so this must run only after a
		// side is chosen, as SubmitClickListener ensures.
		String commentString = activity.commentInput.getText().toString().replaceAll("'", "‘");
		RequestManager.getInstance().asynGetResponse(
				new DebateCommentSubmitRequest(activity.application.user.getId(), activity.debateInfo.getId(), commentString, activity.debateInfo.getSquareOpposite()), new SendCommentResponseListener(activity));
	}

	/**
	 * 检查输入
	 * 
	 * @return true:填写正确 false:填写错误
	 */
	public boolean checkInput() {
		boolean flag = false;
		// Input that is only whitespace counts as empty; the error text is shown through message
		// 0.
		String commentInputString = commentInput.getText().toString().trim();
		if (TextUtils.isEmpty(commentInputString)) {
			handler.sendMessage(handler.obtainMessage(0, "请输入您的辩词！"));
		} else {
			flag = true;
		}
		return flag;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_debate_info);

		application = (WenbaApplication) context.getApplicationContext();
		application.setBar(this, 12);
		typeface = application.getTypeface();
		// -1 when the caller passed no position.
		position = getIntent().getIntExtra("position", -1);
		debateInfo = (DebateInfo) getIntent().getSerializableExtra("debateInfo");
		// Both counts arrive as strings and must hold integers, or parseInt throws a
		// NumberFormatException.
		totalCount = Integer.parseInt(debateInfo.getOppositeNumber()) + Integer.parseInt(debateInfo.getSquareNumber());
		loadComments(false);

		supportView = (TextView) findViewById(R.id.tv_debate_info_project);
		supportView.setTypeface(typeface);

		submitButton = (Button) findViewById(R.id.btn_debate_info_submit);
		submitButton.setTypeface(typeface);

		commentInput = (EditText) findViewById(R.id.et_debate_info_input);
		commentInput.setTypeface(typeface);

		debateContentView = (TextView) findViewById(R.id.tv_debate_info_debate);
		debateContentView.setTypeface(typeface);

		picView = (ImageView) findViewById(R.id.iv_debate_info_pic);

		squareTitleView = (TextView) findViewById(R.id.tv_debate_info_square_title);
		squareTitleView.setTypeface(typeface);

		participantCountView = (TextView) findViewById(R.id.tv_debate_info_count);
		participantCountView.setTypeface(typeface);

		oppositeTitleView = (TextView) findViewById(R.id.tv_debate_info_opposite_title);
		oppositeTitleView.setTypeface(typeface);

		squarePercentView = (TextView) findViewById(R.id.tv_debate_info_square_percent);
		oppositePercentView = (TextView) findViewById(R.id.tv_debate_info_opposite_percent);

		squareLabelView = (TextView) findViewById(R.id.tv_debate_info_square_label);
		oppositeLabelView = (TextView) findViewById(R.id.tv_debate_info_opposite_label);

		squarePercentView.setTypeface(typeface);
		oppositePercentView.setTypeface(typeface);
		squareLabelView.setTypeface(typeface);
		oppositeLabelView.setTypeface(typeface);

		String squareNumber = debateInfo.getSquareNumber();
		String oppositeNumber = debateInfo.getOppositeNumber();
		// The vote bars have zero width and share the row by layout weight. Equal counts,
		// including both "0", give 50/50, which also keeps the division below from seeing a zero
		// total when the counts are non-negative.
		if (squareNumber.equals(oppositeNumber)) {
			squarePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			squarePercentView.setText("50%");
			oppositePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			oppositePercentView.setText("50%");
		} else if (squareNumber.equals("0") && !oppositeNumber.equals("0")) {
			squarePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0));
			squarePercentView.setText("0%");
			oppositePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			oppositePercentView.setText("100%");
		} else if (!squareNumber.equals("0") && oppositeNumber.equals("0")) {
			squarePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
			squarePercentView.setText("100%");
			oppositePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0));
			oppositePercentView.setText("0%");
		} else {
			// Example: counts "2" and "1" give totalCount 3 and proportions 0.6667 and 0.3333.
			// Rounding to two decimals gives 0.67 and 0.33, used as the weights and shown as 67%
			// and 33%.
			float squareProportion = (Float.valueOf(squareNumber) / totalCount);
			float oppositeProportion = Float.valueOf(oppositeNumber) / totalCount;
			squareProportion = Math.round(squareProportion * 100) / 100f;
			oppositeProportion = Math.round(oppositeProportion * 100) / 100f;
			squarePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, squareProportion));
			squarePercentView.setText(((int) (squareProportion * 100)) + "%");
			oppositePercentView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, oppositeProportion));
			oppositePercentView.setText(((int) (oppositeProportion * 100)) + "%");
		}

		listView = (PullToRefreshListView) findViewById(R.id.listview_pulllist_base);
		// BOTH enables pull-down to reload and pull-up to fetch the next page, both handled by
		// DebateInfoRefreshListener.
		listView.setMode(Mode.BOTH);
		commentAdapter = new DebateInfoCommentAdapter(context, comments);
		listView.setAdapter(commentAdapter);

		headerImageView = (ImageView) findViewById(R.id.iv_debate_info_header_navigation);
		debateContentView.setText(debateInfo.getDebateContent());

		final ViewGroup picLayout = (ViewGroup) findViewById(R.id.layout_debate_info_pic);
		picLayout.setOnClickListener(new NoOpClickListener(this));
		picLayout.setVisibility(View.VISIBLE);
		// The image is only requested when the URL is non-empty; without one the container is
		// hidden at once.
		if (!TextUtils.isEmpty(debateInfo.getPicUrl())) {
			ImageLoader.getInstance().displayImage(debateInfo.getPicUrl(), picView, application.imageOptions, new HideOnLoadListener(this, picLayout));
		} else {
			picLayout.setVisibility(View.GONE);
		}

		squareTitleView.setText(debateInfo.getSquareTitle().trim());
		oppositeTitleView.setText(debateInfo.getOppositeContent().trim());

		// Runs after debateInfo and totalCount are set, since it reads both.
		refreshSupportView();

		titleNavBar = (TitleNavBarView) findViewById(R.id.layout_title_bar);
		titleNavBar.setMessage("紧张的辩论中");
		titleNavBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.red_color));
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", org.renlabex.wenba.R.drawable.return_icon, new DebateTitleCancelListener(this));
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);

		headerImageView.setOnClickListener(new ShareClickListener(this));

		// Submit and the support button both open the side dialog while no side is chosen.
		submitButton.setOnClickListener(new SubmitClickListener(this));

		supportView.setOnClickListener(new ChooseSideClickListener(this));

		listView.setOnRefreshListener(new DebateInfoRefreshListener(this));

		listView.setOnItemClickListener(new CommentItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, so the result extras are always set before finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
