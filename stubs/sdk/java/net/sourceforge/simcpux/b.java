package net.sourceforge.simcpux;

/**
 * Stand-in for the WeChat pay sample's HTTP helper. It reaches no outside host: whatever the URL
 * (the pay order service), the answer is the order service's XML of a failed order, so no prepay id
 * is given and the payment stays unpaid.
 */
public class b {
	public static byte[] httpPost(String url, String entity) {
		try {
			return "<xml><return_code>FAIL</return_code><return_msg>no pay service</return_msg></xml>".getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			return new byte[0];
		}
	}
}
