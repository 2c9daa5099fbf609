/*
 * Opens a new log-viewer dialog with the Theme_Dialog style each time the debug dialog's show-log
 * button is clicked.
 */
package org.renlabex.wenba.debug;

import android.view.View;

import org.renlabex.wenba.R;

final class ShowLogClickListener implements View.OnClickListener{
	final DebugDialog dialog;
	ShowLogClickListener(DebugDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View v) {
		new LogInfoDialog(dialog.context, R.style.Theme_Dialog).show();
	}
}
