/*
 * Shows the result of a payment. onCreate builds the title bar and passes the launching intent to
 * the API from c.createWXAPI, which calls back onResp; onNewIntent does the same for later
 * intents. onResp binds the status views, posts a message for PayResultHandler to render, and on
 * success adds application.payAmount to the user's currency.
 */
package org.renlabex.wenba.wxapi;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.g.c;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 接收支付结果
 */
public class WXPayEntryActivity extends BaseActivity implements com.a.a.b.g.b {
	/**
	 * Created on the main thread during construction, so its messages are handled there.
	 */
	private Handler handler = new PayResultHandler(this);
	private Typeface typeface;
	TextView statusText;
	ImageView successIcon, failIcon;
	private TitleNavBarView titleBar;

	private com.a.a.b.g.a wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wxentry);
		application.setBar(this);
		typeface = application.getTypeface();

		titleBar = (TitleNavBarView) findViewById(R.id.layout_title);
		titleBar.setMessage("支付详情");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.icon_back,
				new CancelClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		wxApi = c.createWXAPI(context, "YOUR_WECHAT_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Kept as the current intent so later getIntent calls see it.
		this.setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Zeroed on every pause, so a success reported after a pause adds nothing to the balance.
		application.payAmount = 0;
	}

	@Override
	public void onReq(com.a.a.b.d.a req) {
	}

	@Override
	public void onResp(com.a.a.b.d.b resp) {
		Log.d("MicroMsg.SDKSample.WXPayEntryActivity",
				"onPayFinish, errCode = " + resp.a_3);
		// Views are looked up here rather than in onCreate; the handler reads them when its posted
		// message runs.
		statusText = (TextView) findViewById(R.id.txt_status);
		statusText.setTypeface(typeface);
		successIcon = (ImageView) findViewById(R.id.success);
		failIcon = (ImageView) findViewById(R.id.fail);
		// pay response type
		if (resp.getType() == 5) {
			// Code 0 credits the pending amount, -1 and -2 show failure texts, and any other code
			// shows nothing.
			if (resp.a_3 == 0) {
				handler.sendMessage(handler.obtainMessage(0, "恭喜你！支付成功！"));
				application.user.setCurrency(application.user
						.getCurrency() + application.payAmount);
			} else if (resp.a_3 == -1) {
				handler.sendMessage(handler.obtainMessage(1, "支付失败！"));
			} else if (resp.a_3 == -2) {
				handler.sendMessage(handler.obtainMessage(1, "支付失败！你取消了支付！"));
			}
		}
	}
}
