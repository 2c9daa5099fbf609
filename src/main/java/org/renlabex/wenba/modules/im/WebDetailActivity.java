package org.renlabex.wenba.modules.im;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 网页详情：显示 Intent 中 "URL" 的网页，标题为 "title"
 */
public class WebDetailActivity extends BaseActivity {

	WebView webView;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		application.setBar(this);

		TitleNavBarView titleNavBar = (TitleNavBarView) findViewById(R.id.title_nav_bar);
		titleNavBar.setMessage(getIntent().getStringExtra("title"));
		titleNavBar.setCancelButton("", R.drawable.icon_deleted, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleNavBar.setOkButton("刷新", -1, new WebDetailRefreshListener(this));

		progressBar = (ProgressBar) findViewById(R.id.waitProgressBar);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebDetailViewClient(this));
		webView.setWebChromeClient(new WebDetailChromeClient(this));
		webView.loadUrl(getIntent().getStringExtra("URL"));
	}

	/**
	 * 重新载入当前网页
	 */
	void refresh() {
		webView.reload();
	}
}
