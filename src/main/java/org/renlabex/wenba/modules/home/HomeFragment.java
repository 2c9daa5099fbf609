/*
 * Home tab fragment. When attached, it caches application state; it then inflates the home layout
 * and wires each entry panel to its own click listener. On every resume it refreshes the title bar
 * and sends asynchronous requests for rank, praise and study details, and for luck details once a
 * trophy threshold is met. Each request is answered by a listener object that receives this
 * fragment. Many fields are package-private, which lets those listener classes reach the views,
 * dialogs, handler and functions list. Phone binding runs through a dialog built in onResume,
 * checkPhoneInput to validate its text and bindPhone to submit it.
 */
package org.renlabex.wenba.modules.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.AppHomeFunction;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog;
import org.renlabex.wenba.modules.dialog.AddMemberVerifyDialog;
import org.renlabex.wenba.modules.home.adapter.HomeFunctionAdapter;
import org.renlabex.wenba.protocol.misc.AppHomeRequest;
import org.renlabex.wenba.protocol.misc.UserLuckDetailRequest;
import org.renlabex.wenba.protocol.misc.UserPraiseRequest;
import org.renlabex.wenba.protocol.user3.UserRankRequest;
import org.renlabex.wenba.protocol.user.UserStudyDetailRequest;
import org.renlabex.wenba.protocol.user2.BindPhoneRequest;

//首页
public final class HomeFragment extends Fragment{

	HomeFunctionAdapter adapter;

	PullToRefreshListView listView;

	protected WenbaApplication app;

	private View rootView;
	private Typeface typeface;
	private TextView textView1;
	private LinearLayout linearLayout1;
	TextView textView2;
	private TextView textView3;
	TextView textView4;
	TextView textView5;
	private TextView textView6;
	TextView textView7;
	private TextView textView8;
	TextView textView9;
	AddMemberVerifyDialog verifyDialog;
	/**
	 * Built anew in onResume only when the phone binding prompt applies. checkPhoneInput reads it,
	 * so that check needs the dialog to exist first.
	 */
	AddContingentMemberDialog phoneBindDialog;
	Context context;
	private LinearLayout linearLayout2;
	private LinearLayout linearLayout3;
	RoundedImageView avatarImage;
	private TitleNavBarView titleBar;
	private TextView textView10;
	private TextView textView11;
	private TextView textView12;
	private TextView textView13;
	private TextView textView14;
	private TextView textView15;
	private LinearLayout linearLayout4;
	private LinearLayout linearLayout5;
	private LinearLayout linearLayout6;
	private LinearLayout linearLayout7;
	private LinearLayout linearLayout8;
	/**
	 * Private preferences opened in onAttach. Its banderPhone flag gates the binding dialog and is
	 * treated as true when absent.
	 */
	SharedPreferences prefs;

	MainActivity mainActivity;

	List<AppHomeFunction> functions = new ArrayList<AppHomeFunction>();

	/**
	 * Created during field initialization, so it is bound to the looper of the thread constructing
	 * the fragment. HomeMessageHandler receives this fragment to act on messages.
	 */
	Handler handler = new Handler(new HomeMessageHandler(this));

	// 提交绑定的手机号码
	static void bindPhone(HomeFragment fragment, String phone) {
		// Sends the bind request keyed by the logged-in user id. The response listener keeps both
		// the fragment and the number. The method is static with an explicit fragment so other
		// classes in the package can call it.
		RequestManager.getInstance().asynGetResponse(new BindPhoneRequest(fragment.app.getLoginUserId(), phone),
				new BindPhoneResponseListener(fragment, phone), null, null);
	}

	// 校验绑定框中输入的手机号码
	static boolean checkPhoneInput(HomeFragment fragment) {
		boolean valid = false;
		// Empty or whitespace-only text shows the prompt hint and leaves valid false.
		if (TextUtils.isEmpty(fragment.phoneBindDialog.getVerifyInfo().toString().trim())) {
			fragment.phoneBindDialog.hintView.setVisibility(View.VISIBLE);
			fragment.phoneBindDialog.hintView.setText("请输入手机号码");
		} else if (!fragment.phoneBindDialog.getVerifyInfo().toString().matches("1[34578]\\d{9}")) {
			fragment.phoneBindDialog.hintView.setVisibility(View.VISIBLE);
			fragment.phoneBindDialog.hintView.setText("手机号码不合法");
		} else {
			valid = true;
		}
		return valid;
	}

	public final void getAppHomeFunction(){
		// The reply is handled by HomeListResponseListener, so nothing is returned here.
		AppHomeRequest request = new AppHomeRequest();
		RequestManager.getInstance().asynGetResponse(request, new HomeListResponseListener(this));
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
		// The host must be a MainActivity, otherwise this cast throws ClassCastException.
		mainActivity = (MainActivity)activity;
		app = (WenbaApplication)context.getApplicationContext();
		// Cached here because onCreateView applies it to every entry label, and onAttach runs
		// before that.
		typeface = app.getTypeface();
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = context.getSharedPreferences("order_message", 0);
		Date d = new Date();
		Calendar cal=Calendar.getInstance();
		cal.setTime(d);

		// DAY_OF_WEEK is 1 on Sunday, so only on a Sunday is banderPhone forced back to true,
		// which re-enables the binding prompt. On a Wednesday (4), for example, the stored value
		// is kept.
		if(cal.get(Calendar.DAY_OF_WEEK)-1 == 0) {
			SharedPreferences.Editor messageEditor = prefs.edit();
			messageEditor.putBoolean("banderPhone",true);
			messageEditor.commit();
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.home_fragment, container, false);

		listView = (PullToRefreshListView)rootView.findViewById(R.id.common_pulllistview);
		textView1 = (TextView)rootView.findViewById(R.id.home_entry_1_text);
		textView2 = (TextView)rootView.findViewById(R.id.home_entry_2_text);
		textView3 = (TextView)rootView.findViewById(R.id.home_entry_3_text);
		textView4 = (TextView)rootView.findViewById(R.id.home_entry_4_text);
		textView5 = (TextView)rootView.findViewById(R.id.home_entry_5_text);
		textView6 = (TextView)rootView.findViewById(R.id.home_entry_6_text);
		textView7 = (TextView)rootView.findViewById(R.id.home_entry_7_text);
		textView8 = (TextView)rootView.findViewById(R.id.home_entry_8_text);
		textView9 = (TextView)rootView.findViewById(R.id.home_entry_9_text);

		textView1.setTypeface(typeface);
		textView2.setTypeface(typeface);
		textView3.setTypeface(typeface);
		textView4.setTypeface(typeface);
		textView5.setTypeface(typeface);
		textView6.setTypeface(typeface);
		textView7.setTypeface(typeface);
		textView8.setTypeface(typeface);
		textView9.setTypeface(typeface);

		textView10 = (TextView)rootView.findViewById(R.id.home_entry_10_text);
		textView11 = (TextView)rootView.findViewById(R.id.home_entry_11_text);
		textView12 = (TextView)rootView.findViewById(R.id.home_entry_12_text);
		textView13 = (TextView)rootView.findViewById(R.id.home_entry_13_text);
		textView14 = (TextView)rootView.findViewById(R.id.home_entry_14_text);
		textView15 = (TextView)rootView.findViewById(R.id.home_entry_15_text);

		textView10.setTypeface(typeface);
		textView11.setTypeface(typeface);
		textView12.setTypeface(typeface);
		textView13.setTypeface(typeface);
		textView14.setTypeface(typeface);
		textView15.setTypeface(typeface);

		linearLayout3 = (LinearLayout)rootView.findViewById(R.id.home_second_entry_layout_3);
		linearLayout2 = (LinearLayout)rootView.findViewById(R.id.home_second_entry_layout_2);
		linearLayout1 = (LinearLayout)rootView.findViewById(R.id.home_first_entry_layout);

		avatarImage = (RoundedImageView)rootView.findViewById(R.id.home_rank_detail_view_avatar);

		linearLayout4 = (LinearLayout)rootView.findViewById(R.id.home_second_entry_layout_4);
		linearLayout5 = (LinearLayout)rootView.findViewById(R.id.home_second_entry_layout_5);
		linearLayout6 = (LinearLayout)rootView.findViewById(R.id.home_second_entry_layout_6);
		linearLayout7 = (LinearLayout)rootView.findViewById(R.id.home_second_entry_layout_7);
		linearLayout8 = (LinearLayout)rootView.findViewById(R.id.home_second_entry_layout_8);

		// Every panel lookup above must succeed, since each one gets a listener holding this
		// fragment here.
		linearLayout1.setOnClickListener(new HomeEntryClickListener(this));
		linearLayout3.setOnClickListener(new OpenPiazzaListener(this));
		linearLayout4.setOnClickListener(new OpenMineKeyListener(this));
		linearLayout5.setOnClickListener(new OpenRankDetailListener(this));
		linearLayout7.setOnClickListener(new OpenRankDetailAltListener(this));
		linearLayout6.setOnClickListener(new HomeSecondEntryClickListener(this));
		linearLayout8.setOnClickListener(new OpenPraiseDetailListener(this));

		linearLayout2.setOnClickListener(new OpenMineGroupListener(this));

		// Home functions are requested once per view creation. The requests in onResume instead
		// repeat on every return to the fragment.
		getAppHomeFunction();

		return rootView;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onDetach() {
		super.onDetach();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// rootView comes from onCreateView, which the lifecycle runs before onResume. The title
		// bar is looked up again on each resume.
		titleBar = (TitleNavBarView)rootView.findViewById(R.id.title_bar);
		titleBar.setMessage(app.user.getNickName());
		titleBar.setCancelButtonVisibility(View.GONE);
		titleBar.setOkButtonVisibility(View.VISIBLE);
		titleBar.titleTextView.setBackgroundResource(R.drawable.ripplewhite);
		titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.md_white_1000));
		PreferenceUtils config = PreferenceUtils.getInstance(context);
		// A newremind value of 0 hides the title image. Any other value shows it with the
		// title_cong background.
		if(config.loadInt("newremind")==0)
		{
			titleBar.titleImageView.setVisibility(View.INVISIBLE);
		}else {
			titleBar.titleImageView.setVisibility(View.VISIBLE);
			titleBar.titleImageView.setBackgroundResource(R.drawable.title_cong);
		}

		titleBar.setOkButton("复习", -1, new HomeViewDelegateClickListener(this));

		// Runs before the other requests, and only sends anything for users at or above the trophy
		// threshold.
		showKeyDialog();

		UserRankRequest rankUserRequest = new UserRankRequest();
		RequestManager.getInstance().asynGetResponse(rankUserRequest, new HomeRankInfoListener(this));
		UserPraiseRequest praiseRequest = new UserPraiseRequest();
		RequestManager.getInstance().asynGetResponse(praiseRequest, new HomePraiseListener(this));
		String phoneNumber = app.user.getPhone();
		// The prompt appears when the phone is null, empty or the literal text "null", and
		// banderPhone is true or unset. TextUtils.isEmpty handles null before equals is reached.
		if((TextUtils.isEmpty(phoneNumber)|| phoneNumber.equals("null"))&&prefs.getBoolean("banderPhone", true))
		{
			// A new dialog is created on each qualifying resume and stored where checkPhoneInput
			// reads it.
			phoneBindDialog = new AddContingentMemberDialog(
					context, R.style.dialog).setOkButton("绑定",-1,new HomeVerifyClickListener(this)).setCancelButton("取消", -1,  new ClearPhoneBanderListener(this));
			phoneBindDialog.setMessage("绑定手机号码");
			phoneBindDialog.getWindow().setWindowAnimations(R.style.dialog_anim);
			phoneBindDialog.show();
		}
		UserStudyDetailRequest p = new UserStudyDetailRequest();

		RequestManager.getInstance().asynGetResponse(p,new HomeStudyDetailResponseListener(this));
		// Queued after all requests have been sent. HomeMessageHandler decides what message 2
		// does.
		handler.sendEmptyMessage(2);

	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	public final void showKeyDialog() {
		// The luck request goes out only at 500 trophies or more: 499 skips it, 500 sends it.
		if(app.user.getTrophyNumber() >= 500) {
			RequestManager.getInstance().asynGetResponse(new UserLuckDetailRequest(),new HomeLuckDetailResponseListener(this));
		}
	}

}
