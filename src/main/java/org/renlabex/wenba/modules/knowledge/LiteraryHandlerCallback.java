/*
 * Runs the literary fragment's UI messages: 0 toasts msg.obj, 1 repaints the list and 2 ends the
 * pull-to-refresh animation.
 */
package org.renlabex.wenba.modules.knowledge;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.knowledge.literary.adapter.LiteraryAdapter;

final class LiteraryHandlerCallback implements Handler.Callback {

	private final LiteraryFragment fragment;

	LiteraryHandlerCallback(final LiteraryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final boolean handleMessage(final Message msg)
	{
		switch( msg.what )
		{
            case 0:
			{
                // msg.obj must be non-null for message 0, since toString is called on it.
                ToastHelper.getHandlerToastUI(this.fragment.context,msg.obj.toString());
                break;
			}
            /**
             * 更新新的适配器
             */
            case 1:
            {
                // A non-empty list gets a fresh adapter bound to the list view; an empty list
                // keeps the old adapter, which is only notified.
                if(this.fragment.items != null && this.fragment.items.size() > 0){
                    this.fragment.adapter = new LiteraryAdapter(this.fragment.context,this.fragment.items);
                    this.fragment.listView.setAdapter(this.fragment.adapter);
                }
                if(this.fragment.adapter != null){
                    this.fragment.adapter.notifyDataSetChanged();
                }
                break;
            }
            /**
             * 刷新结束
             */
			case 2:
			{
                this.fragment.listView.onRefreshComplete();
                break;
			}
			default:
			{
				break;
			}
		}
		// Returning false lets the Handler still run its own handleMessage after this callback.
		return false;
	}
}
