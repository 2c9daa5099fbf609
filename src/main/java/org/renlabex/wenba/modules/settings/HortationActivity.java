/*
 * Shows the user's currency balance and trophy count, and starts a draw request when the submit
 * button is pressed. The request answers on another thread. Its callbacks store the result in a
 * field and post a message to a Handler that runs on the main thread. That Handler either opens
 * LuckActivity with the returned detail (what 0) or shows the error text as a toast (what 1). The
 * title bar buttons and the back key move to other screens.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.response.ResponseError;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.LuckPoolDetail;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.mine.MineKeyActivity;
import org.renlabex.wenba.modules.systemmsg.MsgActivity;
import org.renlabex.wenba.protocol.luck.LuckDrawRequest;
import org.renlabex.wenba.protocol.luck.LuckDrawResponse;

@SuppressWarnings("deprecation")
public class HortationActivity extends BaseActivity {

	private TitleTabNavBarView titleBar;
	//文贝余额
	private TextView balanceText;
	//奖杯余额
	private TextView trophyText;
	//兑换
	private TextView exchangeText;
	//提交按钮
	private Button submitButton;
	
	//奖杯数量
	private String trophyCount;
	
	//抽奖明细
	LuckPoolDetail luckPoolDetail;
	
	/**
	 * Cast from the application context in onCreate; its user supplies the currency and trophy
	 * values shown on this screen.
	 */
	WenbaApplication application;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay ahead of the layout inflation below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_hortation);
		application = (WenbaApplication) context.getApplicationContext();
		balanceText = (TextView) findViewById(R.id.balance);
		// The float is turned into a string and cut at the decimal point, so the value is
		// truncated, not rounded: 12.9 becomes "12.9" and then "12".
		String str = Float.valueOf(application.user.getCurrency().floatValue()).toString();
		str = str.substring(0, str.indexOf("."));
		balanceText.setText(str);
		trophyText = (TextView) findViewById(R.id.trophy_text);
		submitButton = (Button) findViewById(R.id.submit_button);
		exchangeText = (TextView) findViewById(R.id.exchange_text);
		submitButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Starts the asynchronous draw; the result arrives later through the Handler, not
				// in this click.
				getLuckPool();
			}
		});
		exchangeText.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				startActivity(new Intent(context, MineKeyActivity.class));
			}
		});

		titleBar = (TitleTabNavBarView) findViewById(R.id.title_bar);
		titleBar.findViewById(R.id.add_wenbei).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("奖励");
		titleBar.setCancelOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				finish();
			}
		});

		titleBar.setUserPicOnCLickListener(new OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(HortationActivity.this,
						MainActivity.class).putExtra("postion", 17));
			}
		});

		titleBar.setSystemMialOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(HortationActivity.this,
						MsgActivity.class));
			}
		});

		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(HortationActivity.this,
						PayActivity.class));
			}
		});

		titleBar.setHomeOnCLickListener(new OnClickListener() {

			public void onClick(View arg0) {
				startActivity(new Intent(HortationActivity.this,
						MainActivity.class));
				// Unlike cancel, which only finishes this screen, home opens MainActivity first
				// and then finishes this screen.
				HortationActivity.this.finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens MainActivity with "postion" 0 and returns true, which consumes the key so the
		// default back handling never finishes this activity.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(context, MainActivity.class);
			intent.putExtra("postion", 0);
			startActivity(intent);
			return true;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		// Runs on every resume, so trophy and balance changes made while another screen was on top
		// show up on return.
		trophyCount = new StringBuilder().append(application.user.getTrophyNumber()).toString();
		if (TextUtils.isEmpty(trophyCount)) {
			trophyCount = "0";
		}
		trophyText.setText(trophyCount);
		String str = Float.valueOf(application.user.getCurrency().floatValue()).toString();
		str = str.substring(0, str.indexOf("."));
		balanceText.setText(str);
		titleBar.setCurrencyValue(application.user.getCurrency());
		super.onResume();
	}

	// 处理抽奖结果
	Handler handler = new Handler(new Callback() {

		// The Handler is created during field initialisation on the main thread, so messages
		// posted from the request thread are handled on the UI thread, where starting activities
		// and showing toasts is allowed.
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				Intent intent = new Intent(context, LuckActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("luckPoolDetail", luckPoolDetail);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case 1:
				Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			}
			// Returning true marks every message as handled, including any with an unlisted what
			// value, which are dropped.
			return true;
		}
	});

	// 抽奖
	private void getLuckPool() {
		// Sends the draw request asynchronously; success and failure come back through the two
		// listeners on the request thread.
		RequestManager.getInstance().asynGetResponse(new LuckDrawRequest(),
						new ResponseListener() {
							@Override
							public void onResponse(Response response, ApiRequest request, RequestThread thread) {
								// 抽奖成功
								luckPoolDetail = ((LuckDrawResponse) response).getLuckPoolDetail();
								// The detail is stored before the message is sent, so when case 0
								// reads luckPoolDetail it already holds this response.
								Message message = new Message();
								message.what = 0;
								handler.sendMessage(message);
							}
						}, new ErrorListener() {
							@Override
							public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
								// 成功时也会以 null 回调
								if (error == null) {
									return;
								}
								Message message = new Message();
								message.what = 1;
								// The error description travels in obj; case 1 casts it to String
								// for the toast.
								message.obj = error.getErrorDesc();
								handler.sendMessage(message);
							}
						});
	}
}
