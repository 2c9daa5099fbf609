/*
 * Confirm handler of the delete dialog. It sends a SetTextBookRequest for the current user and the
 * long-pressed entry's semester. It also gives DeleteResponseListener the row position, so the
 * matching list item can be dropped when the reply arrives.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.protocol.textbook.SetTextBookRequest;

final class DeleteConfirmClickListener implements View.OnClickListener {
    final TextBookItemLongClickListener listener;
    private final int position;
    private final TextBookUserReciteInfo info;

    DeleteConfirmClickListener(TextBookItemLongClickListener listener, int position,
            TextBookUserReciteInfo info) {
        this.listener = listener;
        this.position = position;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        RequestManager.getInstance().asynGetResponse(
                new SetTextBookRequest(this.listener.fragment.app.user.getId(), this.info.getSemesterId()),
                new DeleteResponseListener(this.listener.fragment, this.position));
    }
}
