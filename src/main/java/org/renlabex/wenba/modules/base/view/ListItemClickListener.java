package org.renlabex.wenba.modules.base.view;

import android.view.View;

final class ListItemClickListener implements View.OnClickListener
{
	final LinearLayoutForListView listView;

	ListItemClickListener(LinearLayoutForListView paramLinearLayoutForListView)
	{
		this.listView = paramLinearLayoutForListView;
	}

	@Override
	public final void onClick(View paramView)
	{
		// Forwards the click to the list's listener; nothing happens while none is set.
		if (this.listView.itemClickListener != null)
			this.listView.itemClickListener.onClick(paramView);
	}
}
