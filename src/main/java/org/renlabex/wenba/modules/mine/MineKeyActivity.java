/*
 * Shows the user's keys screen: onCreate sets the mine_keys layout, reads the application and its
 * typeface, then init binds the key labels and button, applies the typeface and shows the balance
 * as a whole number. The title bar gets a back button handled by MineCloseClickListener and no OK
 * button, and keyButton clicks go to MinePayClickListener. The remaining lifecycle overrides only
 * call super.
 */
package org.renlabex.wenba.modules.mine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 我的钥匙
 */
public class MineKeyActivity extends BaseActivity {

	/* 总体架构共用对象 */
	protected WenbaApplication app;
	private TitleNavBarView titleBar;
	/* 页面变量 */
	/** handler对象 */
	private Handler handler = new Handler(new MineKeyMessageHandler(this));
	/* view对象 */
	private TextView keyCountView;
	private TextView keyLevelView;
	private TextView keyStatusView;
	private TextView keyNoteView;
	private Button keyButton;
	private Typeface typeface;// 字体
	private TextView balanceView;// 余额

	public void init() {

		keyCountView = (TextView) findViewById(R.id.key_count);
		keyLevelView = (TextView) findViewById(R.id.key_level);
		keyStatusView = (TextView) findViewById(R.id.key_status);
		keyNoteView = (TextView) findViewById(R.id.key_note);

		keyCountView.setTypeface(typeface);
		keyLevelView.setTypeface(typeface);
		keyStatusView.setTypeface(typeface);
		keyNoteView.setTypeface(typeface);

		keyButton = (Button) findViewById(R.id.key_button);
		keyButton.setTypeface(typeface);

		// 余额，只显示整数部分
		balanceView = (TextView) findViewById(R.id.currency_balance);
		// Float.toString then cutting at the dot truncates rather than rounds: 12.75 gives "12.75"
		// then "12", and 9.99 gives "9".
		String balance = Float.valueOf(app.user.getCurrency().floatValue())
				.toString();
		balance = balance.substring(0, balance.indexOf("."));
		balanceView.setText(balance);
		balanceView.setTypeface(typeface);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_keys);

		// Relies on the inherited context field being non-null by this point.
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this);

		// The typeface must be read before init, which applies it to every view; calling init
		// first would give them a null typeface.
		typeface = app.getTypeface();

		init();

		// 标题栏
		titleBar = (TitleNavBarView) findViewById(R.id.titleBar);
		titleBar.setMessage("我的钥匙");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.action_bar_back,
				new MineCloseClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		// keyButton is only assigned in init, so this line must stay after init.
		keyButton.setOnClickListener(new MinePayClickListener(this));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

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
