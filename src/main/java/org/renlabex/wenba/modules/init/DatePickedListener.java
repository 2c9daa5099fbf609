/*
 * Writes the date chosen in a picker dialog into the birthday field of
 * ImprovePersonalInfoActivity.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

import org.renlabex.wenba.modules.base.dialog.OnViewClickListener;

final class DatePickedListener implements OnViewClickListener {
	final ImprovePersonalInfoActivity activity;

	DatePickedListener(ImprovePersonalInfoActivity activity) { this.activity = activity; }

	@Override
	public final void onClick(View view, int year, int month, int dayOfMonth) {
		// One is added to month before formatting, so a month of 0 is formatted as 1.
		activity.birthdayView.setText(ImprovePersonalInfoActivity.formatDate(year, month + 1, dayOfMonth));
	}
}
