/*
 * Shows one WenbaInfo passed in by intent: key and card numbers, avatar, name, description,
 * worship count and a follow/unfollow toggle. Clicking follow or unfollow only changes the
 * in-memory attention flag and asks the Handler to swap which button is visible.
 * getWorshipWenbaContent fetches a page of entries, keeps the first as the new wenbaInfo and
 * triggers the same refresh. Leaving through cancel can hand a list position back to the caller. A
 * result for request code 2 is forwarded to the caller before this screen closes.
 */
package org.renlabex.wenba.modules.worship;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;

import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.mine.MineKeyActivity;
import org.renlabex.wenba.modules.systemmsg.MsgActivity;
import org.renlabex.wenba.modules.init.ImprovePersonalInfoActivity;
import org.renlabex.wenba.protocol.worship.WorshipWenbaContentRequest;
import org.renlabex.wenba.protocol.worship.WorshipWenbaContentResponse;
import org.renlabex.wenba.util.DisplayUtils;

@SuppressWarnings("deprecation")
public class WenbaInfoActivity extends BaseActivity{

	private TitleTabNavBarView titleBar;
	//主Activity
	private MainActivity mainActivity;
	//应用程序对象
	WenbaApplication application;
	//Key编码
	private TextView keyNumberText;
	//卡号
	private TextView cardNumberText;
	//膜拜人数
	private TextView worshipCountText;
	//关注
	private TextView followText;
	//取消关注
	private TextView unfollowText;
	//文霸信息
	public WenbaInfo wenbaInfo;
	//膜拜文霸Number
	String keyNumber;
	//页码
	int page = 1;
	String wenbaType ;
	/**
	 * -1, the default when no "position" extra is passed, means there is no list position to
	 * return; goBack checks for exactly this value.
	 */
	int position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_wenba_info);
		application = (WenbaApplication)context.getApplicationContext();
		mainActivity = application.mainActivity;
		// Required: keyNumber is read from it right away, so a missing "wenbainfo" extra throws
		// during onCreate.
		wenbaInfo = (WenbaInfo )getIntent().getSerializableExtra("wenbainfo");
		wenbaType = getIntent().getStringExtra("wenbaType");
		position = getIntent().getIntExtra("position",-1);
		keyNumber = wenbaInfo.getKeyNumber();
		keyNumberText = (TextView)findViewById(R.id.key_number);
		keyNumberText.setText(keyNumber);
		cardNumberText = (TextView)findViewById(R.id.card_number);
		cardNumberText.setText(wenbaInfo.getCardNumber());
		RoundedImageView iconImageView = (RoundedImageView)findViewById(R.id.icon_picture);
		//头像
		try {
			// An exception from loading the avatar is caught and printed, so the remaining fields
			// are still filled in.
			application.getCache().handleImageView(iconImageView, wenbaInfo.getPicPath(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		TextView nameText = (TextView)findViewById(R.id.name_text);
		nameText.setText(wenbaInfo.getWenbaName());
		//描述
		TextView contentText = (TextView)findViewById(R.id.content);
		contentText.setText(wenbaInfo.getContent());
		contentText.setMovementMethod(new ScrollingMovementMethod());
		followText = (TextView)findViewById(R.id.follow);
		unfollowText = (TextView)findViewById(R.id.unfollow);
		//判断文霸是否已经关注
		if(wenbaInfo.getAttentionFlag().equals("yes")){//已关注
			followText.setVisibility(View.GONE);
			unfollowText.setVisibility(View.VISIBLE);
		}else{//未关注
			followText.setVisibility(View.VISIBLE);
			unfollowText.setVisibility(View.GONE);
		}
		worshipCountText = (TextView)findViewById(R.id.worshipcount_text);
		worshipCountText.setText(wenbaInfo.getWorshipCount()+"人已膜拜");
		
		titleBar = (TitleTabNavBarView) findViewById(R.id.title_bar);
		titleBar.findViewById(R.id.add_wenbei).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("膜拜文霸");
		titleBar.setCancelOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				goBack();
			}
		});

		titleBar.setUserPicOnCLickListener(new OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(context, ImprovePersonalInfoActivity.class));
			}
		});

		titleBar.setSystemMialOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(context, MsgActivity.class));
			}
		});

		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(context, MineKeyActivity.class));
			}
		});

		titleBar.setHomeOnCLickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(context, MainActivity.class));
				WenbaInfoActivity.this.finish();
			}
		});

		followText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 关注
				wenbaInfo.setAttentionFlag("yes");
				// Only the local flag changes; message 0 makes the Handler show unfollow and hide
				// follow.
				handler.sendEmptyMessage(0);
			}
		});
		unfollowText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 取消关注
				wenbaInfo.setAttentionFlag("no");
				handler.sendEmptyMessage(0);
			}
		});
	}

	// 返回上一页，有列表位置时带回位置
	private void goBack() {
		// The result is set only when a position was supplied; otherwise the caller receives no
		// result data.
		if (-1 != position) {
			Intent intent = new Intent();
			intent.putExtra("position", position);
			setResult(0, intent);
		}
		finish();
		// Called right after finish so the exit uses the slide-right animations instead of the
		// default transition.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	private void showToast(String message) {
		DisplayUtils.showCustomTextToast(context, message, false);
	}

	// 获取文霸信息
	public void getWorshipWenbaContent(String wenbaId) {
		// Built with the current page, the user's id and this screen's keyNumber; page is advanced
		// by the response below.
		WorshipWenbaContentRequest request = new WorshipWenbaContentRequest(
				4, page, wenbaId, application.user.getId(), keyNumber);
		ResponseListener listener = new ResponseListener() {
			@Override
			public void onResponse(Response resp, ApiRequest req, RequestThread thread) {
				WorshipWenbaContentResponse response = (WorshipWenbaContentResponse) resp;
				// 翻页标识
				int mPageCount = response.getPageCount();
				// The page moves forward whenever the server reports more than one page. For
				// example, with pageCount 3 a call on page 1 leaves page at 2 for the next call.
				if (mPageCount > 1) {
					page++;
				}
				//颂读列表
				List<WenbaInfo> worshipWenbaInfos = response.getWorshipWenbaInfos();
				if (worshipWenbaInfos != null && worshipWenbaInfos.size() > 0) {
					// Only the first entry replaces wenbaInfo. A null or empty list keeps the
					// current info, but the refresh below still runs.
					wenbaInfo = worshipWenbaInfos.get(0);
				}
				// The response arrives on the request thread, so the button refresh is handed to
				// the main-thread Handler.
				handler.sendEmptyMessage(0);
			}
		};
		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onError(ResponseError error, ApiRequest req, RequestThread thread) {
				// 成功时也会以 null 回调
				if (error == null) {
					return;
				}
				// Errors are not sent through the Handler; the toast is posted with runOnUiThread
				// so it is shown on the UI thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast("获取文霸信息失败");
					}
				});
			}
		};
		RequestManager.getInstance().asynGetResponse(request,
				listener, errorListener);
	}
	
	// 按关注状态刷新关注按钮
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Compares with "yes".equals, so a null flag, which getWorshipWenbaContent can bring
			// in, shows the follow button instead of throwing.
			switch (msg.what) {
			case 0:
				if ("yes".equals(wenbaInfo.getAttentionFlag())) {
					followText.setVisibility(View.GONE);
					unfollowText.setVisibility(View.VISIBLE);
				} else {
					followText.setVisibility(View.VISIBLE);
					unfollowText.setVisibility(View.GONE);
				}
				break;
			}
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode){
		// A result for request code 2 is repackaged with its position (default 0),
		// updateWenbaStutas and wenbaType, and passed to this screen's own caller before closing.
		// The data passes up two levels.
		case 2 :
			// Null data, such as when the child closes without setting a result, leaves this
			// screen open and sends nothing on.
			if(data != null){
				Intent intent = new Intent();
				intent.putExtra("position", data.getIntExtra("position", 0));
				intent.putExtra("updateWenbaStutas", data.getStringExtra("updateWenbaStutas"));
				intent.putExtra("wenbaType", data.getStringExtra("wenbaType"));
				setResult(0, intent);
				finish();
			}
			break;
		default:
			break;
		}
	}
}
