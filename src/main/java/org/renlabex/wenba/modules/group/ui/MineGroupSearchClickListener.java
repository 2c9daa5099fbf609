/*
 * Search button handler. When the trimmed input is not empty, it resets paging, clears old results
 * and searches from the first page. Empty input only posts the prompt.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class MineGroupSearchClickListener implements View.OnClickListener
{
	final MineGroupActivity activity;
	
	MineGroupSearchClickListener(MineGroupActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick(View v)
    {
        if (MineGroupActivity.checkSearchInput(activity))
        {
            activity.pageOffset = 0;
            activity.searchResults.clear();
            MineGroupActivity.startSearch(activity, false);
        }
    }
}
