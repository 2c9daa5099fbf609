/*
 * Applies a literary list response to LiteraryFragment. A fresh load replaces the shared items and
 * an append adds to them, then message 1 makes the handler repaint.
 */
package org.renlabex.wenba.modules.knowledge;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeLiteraryClassification;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class LiteraryLoadRunnable implements Runnable {

	private final LiteraryResponseListener  listener;
	private final Response					response;
    private final boolean                   refresh;

	LiteraryLoadRunnable(final LiteraryResponseListener listener, final Response response, final boolean refresh){
		this.listener   = listener;
		this.response   = response;
        this.refresh    = refresh;
	}

	@Override
	public final void run()
	{
		// The response must be a ListResponse; any other type fails this cast.
		@SuppressWarnings("unchecked")final
		List<KnowledgeLiteraryClassification> items = (List<KnowledgeLiteraryClassification>) ((ListResponse)this.response).items;
		// Offset grows by the page size of 10 on every response, empty ones included. A fresh load
		// leaves it at 10, so the next append asks for items 10 to 19.
		this.listener.fragment.offset += 10;
        if( this.refresh )
        {
            if( items.size() == 0 )
            {
                ToastHelper.getHandlerToastUI( this.listener.fragment.context, "没有更多信息" );
            }
            else
            {
                this.listener.fragment.items.addAll( items );
            }
        }
        else
        {
            this.listener.fragment.items.clear();
            this.listener.fragment.items.addAll( items );
        }
        this.listener.fragment.handler.sendEmptyMessage( 1 );
	}
}
