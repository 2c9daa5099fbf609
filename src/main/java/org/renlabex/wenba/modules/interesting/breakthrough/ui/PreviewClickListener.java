/*
 * Opens the level picture in a full-width ImageDialog when the picture on the answer screen is
 * tapped. Each tap builds a new dialog and stores it in the activity's picDialog field.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.dialog.ImageDialog;

final class PreviewClickListener implements View.OnClickListener {
    final BreakthroughContentActivity activity;

    PreviewClickListener(BreakthroughContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.picDialog = new ImageDialog(activity.context, R.style.detailDialog);
        activity.picDialog.setMessage(activity.breakThroughInfo.getPicUrl());
        activity.picDialog.getWindow().setWindowAnimations(R.style.dialog_animstyle);
        activity.picDialog.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = activity.picDialog.getWindow().getAttributes();
        // The width comes from the display width in pixels and is applied after show() through
        // setAttributes.
        p.width = display.getWidth();
        activity.picDialog.getWindow().setAttributes(p);
    }
}
