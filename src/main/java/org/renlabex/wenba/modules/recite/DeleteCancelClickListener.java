/*
 * Cancel handler for the delete dialog built by TextBookItemLongClickListener; its onClick
 * performs no action.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class DeleteCancelClickListener implements View.OnClickListener {
    final TextBookItemLongClickListener listener;

    DeleteCancelClickListener(TextBookItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
    }
}
