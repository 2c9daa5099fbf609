/*
 * Click handler for the other side's button that calls supportSide with a value looked up in
 * CodeTable.codeMap; it differs from TypeOneClickListener only in its key.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;

import org.renlabex.wenba.modules.base.constants.CodeTable;

/**
 * Passes the CodeTable.codeMap entry under key "2" to the activity.
 */
final class TypeTwoClickListener implements View.OnClickListener {
    final DebateInfoDetailActivity activity;

    TypeTwoClickListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        this.activity = debateInfoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // If codeMap has no entry for "2", get returns null and supportSide receives null.
        DebateInfoDetailActivity.supportSide(activity, CodeTable.codeMap.get("2"));
    }
}
