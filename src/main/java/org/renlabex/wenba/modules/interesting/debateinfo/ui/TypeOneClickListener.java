/*
 * Click handler for one side's button that calls supportSide with a value looked up in
 * CodeTable.codeMap; it differs from TypeTwoClickListener only in its key.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;

import org.renlabex.wenba.modules.base.constants.CodeTable;

/**
 * Passes the CodeTable.codeMap entry under key "1" to the activity.
 */
final class TypeOneClickListener implements View.OnClickListener {
    final DebateInfoDetailActivity activity;

    TypeOneClickListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        this.activity = debateInfoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // If codeMap has no entry for "1", get returns null and supportSide receives null.
        DebateInfoDetailActivity.supportSide(activity, CodeTable.codeMap.get("1"));
    }
}
