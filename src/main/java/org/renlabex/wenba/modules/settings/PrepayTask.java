/*
 * Requests a prepay order in the background, then continues the pay flow on the UI thread with the
 * decoded reply.
 */
package org.renlabex.wenba.modules.settings;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;

/**
 * 预支付
 */
final class PrepayTask extends AsyncTask<Void, Void, Map<String, String>> {
	private final PayActivity activity;

	PrepayTask(PayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPostExecute(Map<String, String> result) {
		// Order matters here: the result map and payAmount are set before genPayReq builds the
		// request, and only then does message 1 make the handler send it.
		activity.signLog.append("prepay_id\n" + result.get("prepay_id")
				+ "\n\n");
		activity.resultMap = result;
		activity.app.payAmount = Integer.parseInt(activity.amountInput.getText().toString());
		PayActivity.genPayReq(activity);
		activity.messageHandler.sendEmptyMessage(1);
	}

	@Override
	protected Map<String, String> doInBackground(Void... params) {
		// Posts the activity's product arguments to the order endpoint, logs the request and
		// reply, and parses the reply XML into a string map.
		String url = String.format("https://api.mch.weixin.qq.com/pay/unifiedorder");
		String entity = activity.genProductArgs();
		Log.e("orion", entity);
		byte[] response = net.sourceforge.simcpux.b.httpPost(url, entity);
		String content = new String(response);
		Log.e("orion", content);
		Map<String, String> xml = activity.decodeXml(content);
		return xml;
	}
}
