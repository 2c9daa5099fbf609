package org.renlabex.wenba.modules.cogradient;

import android.view.View;

/**
 * Finishes the section list screen on click.
 */
final class SectionBackClickListener implements View.OnClickListener {
    final TextBookSectionActivity activity;

    SectionBackClickListener(TextBookSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
