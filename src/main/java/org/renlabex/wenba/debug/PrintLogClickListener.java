/*
 * Toggles log printing from the debug dialog, using the button's label as the only record of the
 * current state.
 */
package org.renlabex.wenba.debug;

import android.view.View;

final class PrintLogClickListener implements View.OnClickListener{
	final DebugDialog dialog;
	PrintLogClickListener(DebugDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View v) {
		// A label matching neither string does nothing. Starting begins capture before setting the
		// flag; stopping clears the flag first, then stops capture.
		if(dialog.printLogButton.getText().toString().equals("开始打印LOG")){
			DebugManager.factory().startLogCatInfo();
			DebugManager.factory().setPrintLog(true);
			dialog.printLogButton.setText("停止打印LOG");
		}else if(dialog.printLogButton.getText().toString().equals("停止打印LOG")){
			DebugManager.factory().setPrintLog(false);
			DebugManager.factory().stopLogCarInfo();
			dialog.printLogButton.setText("开始打印LOG");
		}
	}
}
