package com.a.a.b.g;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the WeChat OpenSDK (under the obfuscated names the code imports): WXAPIFactory.
 * There is no WeChat app here and no payment can be made: a pay request is answered "failed"
 * (error code -1), as WeChat answers, by opening the app's wxapi.WXPayEntryActivity, whose
 * handleIntent hands that answer to its handler. Other requests are not sent.
 */
public class c {
	/** Pay (the type of a pay answer). */
	private static final int TYPE_PAY = 5;
	private static final String EXTRA_TYPE = "com.a.a.b.type";
	private static final String EXTRA_ERR_CODE = "com.a.a.b.errCode";

	public static a createWXAPI(final Context context, String appId) {
		return new a() {
			@Override
			public boolean registerApp(String id) {
				return true;
			}

			@Override
			public boolean sendReq(com.a.a.b.d.a req) {
				if (!(req instanceof com.a.a.b.f.a)) {
					return false;
				}
				Intent answer = new Intent();
				answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
				answer.putExtra(EXTRA_TYPE, TYPE_PAY);
				answer.putExtra(EXTRA_ERR_CODE, -1);
				answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(answer);
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, b handler) {
				if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
					return false;
				}
				handler.onResp(new com.a.a.b.d.b(intent.getIntExtra(EXTRA_TYPE, 0), intent.getIntExtra(EXTRA_ERR_CODE, -1)));
				return true;
			}
		};
	}
}
