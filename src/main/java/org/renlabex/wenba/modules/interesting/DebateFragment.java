/*
 * Shows the debate tab: a pull-to-refresh list of DebateInfo entries, the user's score, rank, like
 * and join counts, and a first-time guide popup. onAttach captures the host, application, typeface
 * and preferences that onCreateView then relies on. onCreateView builds the views and wires
 * listener classes that call back into this fragment's package-visible fields. onResume loads page
 * 0 and the user stats unless a child screen has just returned a result. Results reach the views
 * as messages to handler, which DebateFragmentHandler processes.
 */
package org.renlabex.wenba.modules.interesting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.thread.ShowPopupRunnable;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interesting.debateinfo.adapter.DebateInfoAdapter;
import org.renlabex.wenba.protocol.exchange.debate.DebateInfoRequest;
import org.renlabex.wenba.protocol.challenge.debate.ReadInfoUserRequest;

public final class DebateFragment extends Fragment {

	
	MainActivity activity;
	
	Context context;
	
	protected WenbaApplication app;
	
	private Typeface typeface;
	
	PopupWindow guidePopup;
	
	SharedPreferences preferences;
	
	private TitleNavBarView titleBar;
	
	private View rootView;
	
	PullToRefreshListView listView;
	
	DebateInfoAdapter adapter;
	
	private TextView titleLabel;
	
	private TextView actionText;
	
	TextView scoreText;
	
	TextView rankText;
	
	TextView likeText;
	
	TextView joinText;
	
	/**
	 * Page number sent with each DebateInfoRequest; loadDebates resets it to 0 for a fresh load
	 * and never advances it itself.
	 */
	int pageIndex = 0;
	
	/**
	 * The same list instance is handed to DebateInfoAdapter, so edits made here followed by
	 * message 1 show up in the list without building a new adapter.
	 */
	List<DebateInfo> debates = new ArrayList<DebateInfo>();
	
	/**
	 * Holds the latest stats object, stored by UserInfoLoadListener just before it sends message
	 * 4.
	 */
	ReadInfoUserInfo userInfo;
	
	/**
	 * Built during construction with DebateFragmentHandler as its callback, so messages are
	 * handled on the constructing thread's Looper.
	 */
	Handler handler = new Handler(new DebateFragmentHandler(this));

	/**
	 * Written by onActivityResult and read once by onResume; -1 means no position came back, so
	 * onResume reloads everything.
	 */
	int clickedPosition = -1;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled; any other code is ignored.
		switch (requestCode) {
		case 0:
			if(data != null){
				clickedPosition = data.getIntExtra("position", -1);
				String squareOpposite = data.getStringExtra("squareOpposite");
				String squareNumber = data.getStringExtra("squareNumber");
				String oppositeNumber = data.getStringExtra("oppositeNumber");
				// Updates one row in place only when both an opposing text and a position came
				// back. For example, position 3 with a non-empty squareOpposite edits
				// debates.get(3) and refreshes the list.
				if(!TextUtils.isEmpty(squareOpposite) && clickedPosition != -1){
					// The returned position must be a valid index into debates, or get throws.
					DebateInfo info = debates.get(clickedPosition);
					info.setSquareOpposite(squareOpposite);
					// Marks the entry with the signed-in user's id from app.user.
					info.setDebateUserId(app.user.getId());
					info.setSquareNumber(squareNumber);
					info.setOppositeNumber(oppositeNumber);
					// Message 1 makes the handler call adapter.notifyDataSetChanged.
					handler.sendEmptyMessage(1);
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.context = activity;
		// The host must be a MainActivity; any other host makes this cast throw
		// ClassCastException.
		this.activity = (MainActivity)activity;
		app = (WenbaApplication)context.getApplicationContext();
		typeface = app.getTypeface();
		// The "order_message" preferences file holds the "debateFragment" flag that onCreateView
		// checks.
		preferences = context.getSharedPreferences("order_message", Context.MODE_PRIVATE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.rootView = inflater.inflate(R.layout.fragment_debate, container, false);
		this.titleBar = (TitleNavBarView) rootView.findViewById(R.id.main_title);
        titleBar.setMessage("我是辩手");
        titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.saffron));
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.title_btn_menu, new RuleButtonClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);
        
        // first-time guide popup below the title bar
        if(preferences.getBoolean("debateFragment", true)){
	        	// The flag defaults to true, so the guide appears on first run and for as long as
	        	// the flag stays true; nothing in this class writes it.
	        	View view = View.inflate(context, R.layout.debate_guide_view, null);
	        	ImageView hintArrow = (ImageView)view.findViewById(R.id.debate_guide_image);
	        	hintArrow.setBackgroundResource(R.drawable.img_hint_downarrow);
	        	LinearLayout contentLayout = (LinearLayout)view.findViewById(R.id.debate_guide_layout);
	        	contentLayout.setBackgroundColor(context.getResources().getColor(R.color.saffron));
	        	TextView titleText = (TextView)view.findViewById(R.id.debate_guide_title);
	        	titleText.setText("君子和而不同");
	        	TextView contentText = (TextView)view.findViewById(R.id.debate_guide_content);
	        	contentText.setText("让思路更加清晰；让思考更加系统，\n让思维更加敏捷；让视界更加开阔。\n和小伙伴们一起去辩论吧。");
	        	TextView actionText = (TextView)view.findViewById(R.id.debate_guide_enter_action);
	        	
	        	titleText.setTypeface(typeface);
	        	contentText.setTypeface(typeface);
	        	actionText.setTypeface(typeface);
	        	actionText.setOnClickListener(new GuideDismissClickListener(this));
	        	// The fourth argument makes the popup focusable, so it receives key events,
	        	// including back, while it is shown.
	        	guidePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
				guidePopup.setTouchable(true);
				guidePopup.setOutsideTouchable(true);
				guidePopup.setOnDismissListener(new DebateTipDismissListener(this));
				// A non-null background lets outside touches and the back key dismiss the popup on
				// older platform versions.
				guidePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				guidePopup.setAnimationStyle(R.style.StoryPopupAnimation);
				// The show call is posted to the title bar so it runs only after the view is
				// attached and has a window to anchor to.
				titleBar.post(new ShowPopupRunnable(guidePopup, titleBar));
        }
		this.listView = (PullToRefreshListView)rootView.findViewById(R.id.debate_list);
		// Enables both pull-down (refresh) and pull-up (load more) gestures, which
		// ListRefreshListener receives.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		this.adapter = new DebateInfoAdapter(context, debates, activity);
		listView.setAdapter(adapter);
		
		this.titleLabel = (TextView) rootView.findViewById(R.id.debate_title);
		this.actionText = (TextView) rootView.findViewById(R.id.debate_action);
		actionText.setTypeface(typeface);
		titleLabel.setTypeface(typeface);
		this.scoreText = (TextView)rootView.findViewById(R.id.debate_score);
		scoreText.setTypeface(typeface);
		this.rankText = (TextView)rootView.findViewById(R.id.debate_rank);
		rankText.setTypeface(typeface);
		this.likeText = (TextView)rootView.findViewById(R.id.debate_like);
		likeText.setTypeface(typeface);
		this.joinText = (TextView)rootView.findViewById(R.id.debate_join);
		joinText.setTypeface(typeface);
        
        actionText.setOnClickListener(new DebateSupporterClickListener(this));
        
		listView.setOnRefreshListener(new ListRefreshListener(this));
		listView.setOnItemClickListener(new DebateItemClickListener(this));
		
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Requests one page of 10 debates at pageIndex. Both listeners get the loadMore flag so they
	 * can tell a refresh from an append; false first restarts at page 0.
	 */
	void loadDebates(boolean loadMore){
		if(!loadMore){
			pageIndex = 0;
		}
		RequestManager.getInstance().asynGetResponse(new DebateInfoRequest(10, pageIndex), new RefreshResponseListener(this, loadMore), 
				new LoadErrorListener(this, loadMore));
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// When a child screen has just returned a position, the reload is skipped so the in-place
		// edit from onActivityResult is not replaced. For example, position 3 returned: no request
		// is made, and the field is then reset to -1.
		if(clickedPosition == -1){
			loadDebates(false);
			RequestManager.getInstance().asynGetResponse(new ReadInfoUserRequest(), new UserInfoLoadListener(this));
		}
		// Resetting means the next resume without a returned result reloads the list and stats.
		clickedPosition = -1;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
