/*
 * Reruns a first-page search after every edit to the search box. It neither clears searchResults
 * nor checks for empty text first.
 */
package org.renlabex.wenba.modules.group.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class MineGroupSearchWatcher implements TextWatcher
{
	final MineGroupActivity activity;

	MineGroupSearchWatcher(MineGroupActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void afterTextChanged(Editable s)
    {
    	MineGroupActivity.startSearch(activity, false);
    }

    /**
     * Only afterTextChanged acts; this method and onTextChanged are empty because TextWatcher
     * requires them.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {}
}
