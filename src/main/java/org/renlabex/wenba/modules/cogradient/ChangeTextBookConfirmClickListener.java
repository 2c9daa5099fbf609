package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;

/**
 * Returns the chosen semester on confirm: the activity's semesterId, semesterName and textbookName
 * go into a result Intent, which is set on the activity just before it finishes.
 */
final class ChangeTextBookConfirmClickListener implements View.OnClickListener {
    final ChangeTextBookActivity activity;

    ChangeTextBookConfirmClickListener(ChangeTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("semesterId", activity.semesterId);
        intent.putExtra("semesterName", activity.semesterName);
        intent.putExtra("textbookName", activity.textbookName);
        // The result has to be set before finish() so that the caller receives these extras.
        activity.setResult(0, intent);

        activity.finish();
    }
}
