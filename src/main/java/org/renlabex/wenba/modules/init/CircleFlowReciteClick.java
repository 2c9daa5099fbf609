/*
 * Start-recite button handler: it hides the dialog's button row, resets the dialog's mode and
 * shows the original text again, then hands off to the activity's startRecite.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

final class CircleFlowReciteClick implements View.OnClickListener {
	final CircleFlowOpenDialogClick parent;

	CircleFlowReciteClick(CircleFlowOpenDialogClick parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {

		parent.parent.activity.reciteDialog.buttonLayout.setVisibility(View.GONE);
		parent.parent.activity.reciteDialog.setVisibility("2");
		parent.parent.activity.reciteDialog.setVisibility("0");
		parent.parent.activity.reciteDialog.setMessage(parent.parent.activity.originalText);
		parent.parent.activity.startRecite();

	}

}
