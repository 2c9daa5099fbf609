/*
 * Lists the user's submitted feedback in a pull-to-refresh list and lets the user send new
 * feedback. loadFeedbacks asks for a page of 10 for the current user, and FeedbackLoadListener and
 * FeedbackErrorListener receive the answer. The page counter, the feedbacks list and the views are
 * shared with those listeners, and FeedBackAdapter is built over the same list object. The static
 * helpers serve the click and dialog classes: showFeedbackDialog opens the entry dialog,
 * checkContent rejects blank text and submitFeedback posts it.
 */
package org.renlabex.wenba.modules.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.FeedBack;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.dialog.JoinContingentVerifyDialog;
import org.renlabex.wenba.modules.settings.adapter.FeedBackAdapter;
import org.renlabex.wenba.protocol.user2.SubmitFeedbackRequest;
import org.renlabex.wenba.protocol.user2.FeedBackListRequest;

/** 意见反馈 */
public class FeedbackActivity extends BaseActivity {
	
	private Typeface typeface;
	/**
	 * Zero-based page index sent with each request; loadFeedbacks resets it to 0 when refresh is
	 * false.
	 */
	int page = 0;
	/**
	 * The adapter is built over this list object, so assigning a new list to the field instead of
	 * changing its contents would leave the adapter showing the old one.
	 */
	List<FeedBack> feedbacks = new ArrayList<FeedBack>();
	
	JoinContingentVerifyDialog feedbackDialog;
	FeedBackAdapter adapter;
	PullToRefreshListView listView;
	TextView headerText;
	
	/**
	 * Messages go to FeedbackHandlerCallback on the looper of the thread that constructs the
	 * activity.
	 */
	Handler handler = new Handler(new FeedbackHandlerCallback(this));
	
	final void loadFeedbacks(final boolean refresh) {
		// refresh false starts over at page 0; refresh true keeps the current page. The flag is
		// also handed to both listeners, so they know which case they are answering.
		if (!refresh)
			page = 0;
		// The request carries a fixed page size of 10, the current page and the user id taken from
		// application.user.
		FeedBackListRequest request = new FeedBackListRequest(10, page, application.user.getId());
		RequestManager.getInstance().asynGetResponse(request, new FeedbackLoadListener(this, refresh), new FeedbackErrorListener(this, refresh));
	}

	/** 检查反馈内容是否为空 */
	static boolean checkContent(FeedbackActivity activity, String content) {
		boolean valid;
		// The text is trimmed first, so input of only spaces counts as empty; content must not be
		// null, or trim throws.
		if (TextUtils.isEmpty(content.trim())) {
			ToastHelper.getHandlerToastUI(activity.context, "请输入反馈意见内容！");
			valid = false;
		} else {
			valid = true;
		}
		return valid;
	}

	/** 提交反馈 */
	static void submitFeedback(FeedbackActivity activity, String content) {
		// Sends the content exactly as passed; callers that want blank input rejected call
		// checkContent before this.
		RequestManager.getInstance().asynGetResponse(new SubmitFeedbackRequest(activity.application.getLoginUserId(), content),
				new FeedbackSuccessListener(activity));
	}

	static void showFeedbackDialog(FeedbackActivity activity) {
		// Every call builds a new dialog and stores it in the field, so the click handlers reach
		// the one currently shown through the activity.
		activity.feedbackDialog = new JoinContingentVerifyDialog(activity.context, R.style.ActionSheetDialogStyle)
				.setOkButton("", -1, new FeedbackVerifyClick(activity))
				.setCancelButton("", -1, new FeedbackNoOpClick(activity));
		activity.feedbackDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
		activity.feedbackDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		application.setBar(this);
		typeface = application.getTypeface();
		// Starts the first-page request; the list view and adapter it fills are created further
		// down in this same onCreate.
		loadFeedbacks(false);
		listView= (PullToRefreshListView) findViewById(R.id.listview_application);
		// Mode.BOTH enables both pull-down and pull-up, and both go to
		// FeedbackPullRefreshListener, which is set at the end of this method.
		listView.setMode(Mode.BOTH);
		adapter = new FeedBackAdapter(context, feedbacks);
		listView.setAdapter(adapter);
		
		headerText = (TextView) findViewById(R.id.feedach_header_title);
		headerText.setTypeface(typeface);
		
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavbar);
		titleBar.setMessage("意见反馈");
		titleBar.setCancelButton("", R.drawable.back, new FeedbackFinishClick(this));
		titleBar.titleTextView.setBackgroundResource(R.drawable.yellow_onclick);
		titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.font_style_colors));
		titleBar.setOkButton("反馈", -1, new FeedbackSubmitClick(this));
		
		listView.setOnRefreshListener(new FeedbackPullRefreshListener(this));
	}
	
}
