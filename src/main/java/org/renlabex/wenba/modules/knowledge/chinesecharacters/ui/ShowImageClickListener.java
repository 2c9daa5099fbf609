/*
 * Opens a full-width image dialog for the loaded character's picture when the picture is tapped.
 * Each tap builds a new ImageDialog stored on the activity. The dialog is given the picture URL
 * and an animation style, then resized after show.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.ui;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.dialog.ImageDialog;

final class ShowImageClickListener implements View.OnClickListener {
	final KnowledgeChineseCharactersDetailActivity activity;

	ShowImageClickListener(KnowledgeChineseCharactersDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// details not loaded yet
		if (activity.current == null) {
			return;
		}
		// The activity context is used so the dialog attaches to this activity's window.
		activity.imageDialog = new ImageDialog(activity.context, R.style.image_dialog_without_title);
		activity.imageDialog.setMessage(activity.current.getPicUrl());
		activity.imageDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
		activity.imageDialog.show();

		// stretch the dialog to the full screen width
		Display display = activity.getWindowManager().getDefaultDisplay();
		// The window's current attributes are read and only the width is replaced, so its other
		// attributes are kept.
		WindowManager.LayoutParams lp = activity.imageDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		activity.imageDialog.getWindow().setAttributes(lp);
	}
}
