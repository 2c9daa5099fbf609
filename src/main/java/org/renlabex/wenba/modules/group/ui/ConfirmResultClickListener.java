/*
 * Sends the chooser's current semester id, semester name and textbook name back to the launching
 * activity as intent extras, then closes the chooser.
 */
package org.renlabex.wenba.modules.group.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ConfirmResultClickListener implements View.OnClickListener {
	final ChooseTextBookActivity activity;
	
	ConfirmResultClickListener(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("semesterId", activity.semesterId);
		intent.putExtra("semesterName", activity.semesterName);
		intent.putExtra("textbookName", activity.textbookName);
		// The caller receives RESULT_CANCELED with these extras attached, and setResult has to
		// come before finish() for the result to be delivered.
		activity.setResult(Activity.RESULT_CANCELED, intent);
		activity.finish();
	}
	
}
