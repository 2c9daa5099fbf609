/*
 * Dialog that reads the debug log file at DebugManager.logFilePath through DebugManager and shows
 * its text in a single TextView. All setup happens in the constructors.
 */
package org.renlabex.wenba.debug;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import java.io.File;

import org.renlabex.wenba.R;

public final class LogInfoDialog extends Dialog{
	
	private Context context;
	private TextView logText;
	
	public LogInfoDialog(Context context) {
		super(context);
		initViews(context);
	}

	public LogInfoDialog(Context context, int theme) {
		super(context, theme);
		initViews(context);
	}
	
	private void initViews(Context context) {
		this.context = context;
		setContentView(R.layout.alternate_dialog_log);
		// The view id environment_tv is looked up in the alternate_dialog_log layout, not the
		// debug dialog's layout.
		logText = (TextView)findViewById(R.id.environment_tv);
		logText.setText(DebugManager.factory().getDebugLogInfo(new File(DebugManager.logFilePath)));
	}
}
