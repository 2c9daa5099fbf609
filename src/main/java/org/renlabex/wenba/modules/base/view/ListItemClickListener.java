/*
 * Relays a click to the list view's itemClickListener, looked up at click time; when it is null
 * the click is dropped.
 */
package org.renlabex.wenba.modules.base.view;

import android.view.View;

final class ListItemClickListener implements View.OnClickListener
{
	final LinearLayoutForListView listView;

	ListItemClickListener(LinearLayoutForListView listView)
	{
		this.listView = listView;
	}

	@Override
	public final void onClick(View v)
	{
		if (this.listView.itemClickListener != null)
			this.listView.itemClickListener.onClick(v);
	}
}
