/*
 * Screen for buying keys: it shows the user's balance, validates the typed amount and builds the
 * payment messages. genProductArgs assembles the order parameters, signs them with signParams and
 * renders them as XML. decodeXml turns an XML reply into a tag-to-text map. genPayReq reads
 * prepay_id from resultMap, fills payReq and signs it with signRequest, and sendPayReq then hands
 * payReq to wxApi. amount, resultMap, payReq and signLog are shared across these steps, so
 * genPayReq needs resultMap set, and sendPayReq needs genPayReq to have run first.
 */
package org.renlabex.wenba.modules.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.cookie.RequestManager;
import org.xmlpull.v1.XmlPullParser;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.ApiUrls;

/** 购买钥匙 */
public class PayActivity extends BaseActivity {
	
	/**
	 * PayHandler receives the message 0 texts that checkAmount posts.
	 */
	Handler messageHandler = new PayHandler(this);
	/**
	 * Created once in onCreate, filled by genPayReq and sent by sendPayReq.
	 */
	com.a.a.b.f.a payReq;
	/**
	 * Stays null until onCreate creates it; sendPayReq relies on it being set.
	 */
	com.a.a.b.g.a wxApi = null;
	/**
	 * Collects the signing input from signRequest and the resulting signature from genPayReq.
	 */
	StringBuffer signLog;
	
	private Typeface typeface;
	private TitleNavBarView titleBar;
	private TextView balanceLabel;
	private TextView balanceText;
	/** 购买钥匙数量 */
	EditText amountInput;
	WenbaApplication app;
	/**
	 * Number of keys as a float; genProductArgs multiplies it by 100 for total_fee.
	 */
	float amount = 0f;
	TextView unitText;
	/**
	 * Must hold the parsed reply, including a prepay_id entry, before genPayReq runs.
	 */
	Map<String, String> resultMap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay);
		
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this);
		typeface = app.getTypeface();
		payReq = new com.a.a.b.f.a();
		signLog = new StringBuffer();
		
		titleBar = (TitleNavBarView) findViewById(R.id.titleNavbar);
		titleBar.setMessage("购买钥匙");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back, new PayFinishClick(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		
		// Created once per activity; sendPayReq registers the same app id again before each send.
		wxApi = com.a.a.b.g.c.createWXAPI(context, null);
		wxApi.registerApp("YOUR_WX_APP_ID");
		
		balanceLabel = (TextView) findViewById(R.id.text_balance_label);
		balanceLabel.setTypeface(typeface);
		balanceText = (TextView) findViewById(R.id.text_balance);
		String text = Float.valueOf(app.user.getCurrency().floatValue()).toString();
		// The text is cut at the first '.', which Float.toString includes for every finite value;
		// e.g. 25.0 shows as 25 and 1234.5 as 1234.
		text = text.substring(0, text.indexOf("."));
		balanceText.setText(text);
		balanceText.setTypeface(typeface);
		amountInput = (EditText) findViewById(R.id.et_amount);
		amountInput.setTypeface(typeface);
		// An alpha of 180 out of 255 makes the input's background partly see-through.
		amountInput.getBackground().setAlpha(180);
		unitText = (TextView) findViewById(R.id.text_unit);
		amountInput.addTextChangedListener(new PayAmountWatcher(this));
		unitText.setTypeface(typeface);
		
		Button nextBtn = (Button) findViewById(R.id.btn_next);
		nextBtn.setTypeface(typeface);
		nextBtn.setOnClickListener(new PaySubmitClick(this));
		
		String sign = net.sourceforge.simcpux.a.getMessageDigest(signLog.toString().getBytes());
		sign = sign.toUpperCase();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	// 生成支付订单
	final String genProductArgs() {
		// Builds the order as an XML string. It holds a nonce, a notify URL carrying the session
		// id, a digest of a random number as the order number, and amount times 100 as total_fee.
		// Any exception is logged and gives null.
		StringBuffer xml = new StringBuffer();
		
		try {
			String nonceStr = randomNonce();
			xml.append("</xml>");
			// LinkedList keeps insertion order, and the keys are added already sorted from appid
			// to trade_type, because signParams joins them in list order.
			List<NameValuePair> packageParams = new LinkedList<NameValuePair>();
			packageParams.add(new BasicNameValuePair("appid", "YOUR_WX_APP_ID"));
			packageParams.add(new BasicNameValuePair("body", "文霸钥匙"));
			packageParams.add(new BasicNameValuePair("mch_id", "YOUR_WX_MCH_ID"));
			packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
			// The notify URL is ApiUrls.baseUrl plus the pay path, with the session id from
			// RequestManager added as a query parameter.
			packageParams.add(new BasicNameValuePair("notify_url", new StringBuilder(String.valueOf(ApiUrls.baseUrl)).append("app/pay/pay.htm?sessionId=").append(RequestManager.getInstance().getSessionId()).toString()));
			// The order number is the getMessageDigest text of a random int from 0 to 9999.
			String orderId = net.sourceforge.simcpux.a.getMessageDigest(String.valueOf(new Random().nextInt(10000)).getBytes());
			packageParams.add(new BasicNameValuePair("out_trade_no", orderId));
			packageParams.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
			// amount times 100 is turned into text and cut at the '.'; e.g. amount 12 gives
			// 1200.0, which becomes 1200.
			packageParams.add(new BasicNameValuePair("total_fee", new StringBuilder(String.valueOf(String.valueOf(amount * 100).substring(0, String.valueOf(amount * 100).indexOf(".")))).toString()));
			packageParams.add(new BasicNameValuePair("trade_type", "APP"));
			
			// Signed before sign itself is added, so the signature covers every other parameter
			// but not itself.
			String sign = signParams(packageParams);
			packageParams.add(new BasicNameValuePair("sign", sign));
			
			String entity = toXml(packageParams);
			// The XML is encoded with Android's default UTF-8 and read back as ISO8859-1, so each
			// byte becomes one char; e.g. each non-ASCII character in body turns into several
			// chars.
			return new String(entity.toString().getBytes(), "ISO8859-1");
		} catch (Exception e) {
			Log.e("MicroMsg.SDKSample.PayActivity", "genProductArgs fail, ex = " + e.getMessage());
			return null;
		}
	}

	/** 获取随机字符串  */
	static String randomNonce() {
		// Each call makes a new Random and returns the getMessageDigest text of an int from 0 to
		// 9999.
		String nonceStr = net.sourceforge.simcpux.a.getMessageDigest(String.valueOf(new Random().nextInt(10000)).getBytes());
		return nonceStr;
	}
	
	/** 生成签名 */
	final String signRequest(List<NameValuePair> params) {
		// Joins each name=value followed by '&' in list order, then appends key= and the key, and
		// returns that string's getMessageDigest text in upper case; e.g. a=1 and b=2 give
		// a=1&b=2&key= followed by the key. Unlike signParams, it also records the input string in
		// signLog.
		StringBuilder orign = new StringBuilder();
		for (int i = 0; i < (params.size()); i++) {
			orign.append(params.get(i).getName());
			orign.append('=');
			orign.append(params.get(i).getValue());
			orign.append('&');
		}
		orign.append("key=");
		orign.append("YOUR_WX_API_KEY");
		signLog.append("sign str\n" + orign.toString() + "\n\n");
		String signedStr = net.sourceforge.simcpux.a.getMessageDigest(orign.toString().getBytes());
		signedStr = signedStr.toUpperCase();
		Log.e("orion",signedStr);
		return signedStr;
	}
	
	/** 生成签名 */
	private static String signParams(List<NameValuePair> params) {
		// Builds the same string and digest as signRequest, but it is static and adds nothing to
		// signLog.
		StringBuilder orign = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            orign.append(params.get(i).getName());
            orign.append('=');
            orign.append(params.get(i).getValue());
            orign.append('&');
        }
        orign.append("key=");
        orign.append("YOUR_WX_API_KEY");
        String signedStr = net.sourceforge.simcpux.a.getMessageDigest(orign.toString().getBytes()).toUpperCase();
        Log.e("orion",signedStr);
        return signedStr;
	}

	/** 发起微信支付请求 */
	static void sendPayReq(PayActivity activity) {
		// Sends whatever genPayReq last stored in payReq, so genPayReq must have run before this.
		activity.wxApi.registerApp("YOUR_WX_APP_ID");
		activity.wxApi.sendReq(activity.payReq);
	}
	
	private static String toXml(List<NameValuePair> params) {
		// Wraps each parameter as <name>value</name> inside one <xml> element, in list order; e.g.
		// appid=x gives <xml><appid>x</appid></xml>.
		StringBuilder sb = new StringBuilder();
		sb.append("<xml>");
		for (int i = 0; i < params.size(); i++) {
			sb.append("<" + params.get(i).getName() + ">");
			sb.append(params.get(i).getValue());
			sb.append("</" + params.get(i).getName() + ">");
		}
		sb.append("</xml>");
		
		Log.e("orion", sb.toString());
		return sb.toString();
	}

	/** 根据预支付结果生成支付请求参数 */
	static void genPayReq(PayActivity activity) {
		// Fills payReq from the stored reply: prepay_id comes from resultMap, plus a fresh nonce
		// and a timestamp in whole seconds. It then signs the six values and stores the signature
		// in payReq.i. resultMap must not be null; a reply without prepay_id leaves null in both
		// payReq and the signed list.
		activity.payReq.c = "YOUR_WX_APP_ID";
		activity.payReq.d = "YOUR_WX_MCH_ID";
		activity.payReq.e = activity.resultMap.get("prepay_id");
		activity.payReq.h = "Sign=WXPay";
		activity.payReq.f = randomNonce();
		// Milliseconds divided by 1000 with the remainder dropped; e.g. 12,345 ms becomes "12".
		activity.payReq.g = String.valueOf(System.currentTimeMillis() / 1000L);
		// The keys here are added in ascending order, because signRequest joins them in list
		// order.
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("appid", activity.payReq.c));
		params.add(new BasicNameValuePair("noncestr", activity.payReq.f));
		params.add(new BasicNameValuePair("package", activity.payReq.h));
		params.add(new BasicNameValuePair("partnerid", activity.payReq.d));
		params.add(new BasicNameValuePair("prepayid", activity.payReq.e));
		params.add(new BasicNameValuePair("timestamp", activity.payReq.g));
		activity.payReq.i = activity.signRequest(params);
		activity.signLog.append("sign\n" + activity.payReq.i + "\n\n");
		Log.e("orion", params.toString());
	}

	/** 检查输入的钥匙数量 */
	static boolean checkAmount(PayActivity activity) {
		// Checks in this order: empty text, a leading 0, then more than 5000. The first failure
		// posts message 0 with its text to messageHandler and returns false. E.g. "007" fails on
		// the leading zero, "6000" on the limit, and "250" passes.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.amountInput.getText().toString())) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, "请输入购买钥匙数量"));
		} else if (activity.amountInput.getText().toString().substring(0, 1).equals("0")) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, "输入钥匙数量不合法"));
		} else if (Integer.parseInt(activity.amountInput.getText().toString()) > 5000) {
			activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, "一次最多只能购买5000把钥匙"));
		} else {
			valid = true;
		}
		return valid;
	}

	/** 解析xml */
	public Map<String, String> decodeXml(String content) {
		// Walks the pull parser's events and, for every start tag other than the root xml, stores
		// the tag's text under its name. A later tag with the same name replaces the earlier
		// value. A tag holding child elements makes nextText throw, and that, like any other parse
		// error, is logged and gives null. E.g. <xml><prepay_id>p1</prepay_id></xml> gives
		// {prepay_id=p1}.
		try {
			Map<String, String> xml = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(content));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				String nodeName=parser.getName();
				switch (event) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if("xml".equals(nodeName)==false) {
							// nextText leaves the parser on the matching end tag, so the next()
							// below moves past it.
							xml.put(nodeName, parser.nextText());
						}
						break;
					case XmlPullParser.END_TAG:
						break;
				}
				event = parser.next();
			}
			return xml;
		} catch (Exception e) {
			Log.e("orion", e.toString());
		}
		return null;
	}
	
}
