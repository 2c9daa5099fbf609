/*
 * Debug dialog that shows whether the test or production environment is active and wires four
 * buttons to listeners. Each listener receives this dialog and reads its package-private context
 * and printLogButton fields. The environment label and the print-log button text are both derived
 * from DebugManager state when the views are built.
 */
package org.renlabex.wenba.debug;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;

public final class DebugDialog extends Dialog {

	/**
	 * Package-private so the listeners can reach the Context for file paths and for new dialogs.
	 */
	Context context;
	private TextView environmentText;// 当前环境
	private Button testDomainButton;// 域名测试
	private Button clearDataButton;// 数据清空
	/**
	 * Package-private because PrintLogClickListener treats this button's text as the logging state
	 * and rewrites it.
	 */
	Button printLogButton;// 日志打印
	private Button showLogButton;// 日志显示

	public DebugDialog(Context context) {
		super(context);
		initViews(context);
	}

	public DebugDialog(Context context, int theme) {
		super(context, theme);
		initViews(context);
	}

	/**
	 * Casts the application context to WenbaApplication, so it requires the app to run under that
	 * Application class.
	 */
	final void updateEnvironmentText() {
		if (DebugManager.factory().getTestDomainBoolean(
				(WenbaApplication) context.getApplicationContext())) {
			environmentText.setText("测试环境");
		} else {
			environmentText.setText("正式环境");
		}
	}

	private void initViews(Context context) {
		this.context = context;
		setContentView(R.layout.alternate_dialog_debug);
		testDomainButton = (Button) findViewById(R.id.btn_test);
		clearDataButton = (Button) findViewById(R.id.btn_clear_data);
		printLogButton = (Button) findViewById(R.id.btn_print_log);
		// The initial label must match the current flag, because the print-log listener decides
		// what to do by comparing this exact text.
		if (DebugManager.factory().isPrintLog()) {
			printLogButton.setText("停止打印LOG");
		} else {
			printLogButton.setText("开始打印LOG");
		}
		showLogButton = (Button) findViewById(R.id.btn_show_log);
		environmentText = (TextView) findViewById(R.id.environment_tv);
		// Called only after environmentText is assigned, since the method writes to it.
		updateEnvironmentText();
		testDomainButton.setOnClickListener(new TestDomainClickListener(this));
		clearDataButton.setOnClickListener(new ClearDataClickListener(this));
		printLogButton.setOnClickListener(new PrintLogClickListener(this));
		showLogButton.setOnClickListener(new ShowLogClickListener(this));

	}

}
