/*
 * Callback behind TextBookReciteFragment's handler that turns message codes into UI changes. Code
 * 0 ends the pull-to-refresh animation, 1 redraws from reciteInfos, and 3 toasts the object's
 * text; any other code is ignored.
 */
package org.renlabex.wenba.modules.recite;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.cogradient.adapter.TextBookUserReciteAdapter;

final class ReciteFragmentHandler implements Handler.Callback {
    final TextBookReciteFragment fragment;

    ReciteFragmentHandler(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            this.fragment.listView.onRefreshComplete();
            break;
        case 1:
            // A non-empty list shows the list layout, enables pulling in both directions and
            // installs a new adapter over the same reciteInfos. A null or empty list shows the
            // empty layout instead.
            if (this.fragment.reciteInfos != null && this.fragment.reciteInfos.size() > 0) {
                this.fragment.emptyLayout.setVisibility(View.GONE);
                this.fragment.listLayout.setVisibility(View.VISIBLE);
                this.fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
                this.fragment.adapter = new TextBookUserReciteAdapter(this.fragment.context,
                        this.fragment.reciteInfos);

                this.fragment.listView.setAdapter(this.fragment.adapter);
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                this.fragment.emptyLayout.setVisibility(View.VISIBLE);
                this.fragment.listLayout.setVisibility(View.GONE);
            }
            break;
        case 3:
            ToastHelper.getHandlerToastUI(this.fragment.context, msg.obj.toString());
            break;
        }

        // Returning false lets the Handler also pass the message to its own handleMessage.
        return false;
    }
}
