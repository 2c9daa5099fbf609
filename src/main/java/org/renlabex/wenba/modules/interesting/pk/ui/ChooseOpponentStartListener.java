/*
 * Opens the answering screen with the chosen robot, or shows a toast through the handler when no
 * opponent has been assigned.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class ChooseOpponentStartListener implements OnClickListener {
	final ChooseOpponentActivity activity;

	ChooseOpponentStartListener(ChooseOpponentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (activity.selectedRobot != null) {
			Intent intent = new Intent(activity.context, PkRandomContentActivity.class);
			// PkRandomContentActivity reads this Serializable extra under the same key.
			intent.putExtra("robotInfo", activity.selectedRobot);
			activity.context.startActivity(intent);
		} else {
			// Message code 0 makes ChooseOpponentHandler show the text as a toast.
			activity.handler.sendMessage(activity.handler.obtainMessage(0,
					"系统分配对手失败，重新选择对手！"));
		}
	}

}
