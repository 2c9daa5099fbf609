/*
 * Handles failed literary list requests. It acts only on error type 100005 and ignores null errors
 * and every other type. A failed fresh load clears the shared items and repaints, while a failed
 * append only tells the user there is nothing more.
 */
package org.renlabex.wenba.modules.knowledge;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class LiteraryErrorListener implements ErrorListener {

	private final LiteraryFragment fragment;
    private final boolean                 refresh;

	LiteraryErrorListener(final LiteraryFragment fragment, final boolean refresh){
		this.fragment   = fragment;
        this.refresh    = refresh;
	}

	@Override
	public final void onError(final ResponseError error, final ApiRequest request, final RequestThread thread)
	{
		if( error != null )
		{
			switch( error.getErrorType() )
			{
                // 没有查询结果
                case 100005:
                {
                    if( !this.refresh )
                    {
                        // The clear goes to the same handler that then receives message 1, so it
                        // runs first. The handler then finds an empty list and only notifies the
                        // current adapter.
                        this.fragment.handler.post(new ClearListRunnable(this.fragment.items));
                        ToastHelper.getHandlerToastUI(this.fragment.context,"没有找到任何信息");
                        this.fragment.handler.sendEmptyMessage( 1 );
                    }
                    else
                    {
                        ToastHelper.getHandlerToastUI(this.fragment.context, "没有更多信息");
                    }
                    break;
                }
			}
		}
	}
}
