/*
 * Removes the deleted row from reciteInfos and refreshes the adapter. If that empties the list, it
 * also sends message 1 so the fragment switches to the empty layout.
 */
package org.renlabex.wenba.modules.recite;

final class RemoveReciteItemTask implements Runnable {
    final DeleteResponseListener listener;
    private final int position;

    RemoveReciteItemTask(DeleteResponseListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        // A position outside the list makes remove throw IndexOutOfBoundsException.
        this.listener.fragment.reciteInfos.remove(this.position);

        if (this.listener.fragment.reciteInfos != null && this.listener.fragment.reciteInfos.size() > 0) {
            this.listener.fragment.adapter.notifyDataSetChanged();
        } else {
            this.listener.fragment.adapter.notifyDataSetChanged();

            this.listener.fragment.handler.sendEmptyMessage(1);
        }
    }
}
