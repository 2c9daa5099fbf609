/*
 * Removes the entry at the captured position from MinePiazzaInfoActivity's infos on the main
 * thread, then tells the adapter to redraw.
 */
package org.renlabex.wenba.modules.piazza.ui;

final class RemoveItemTask implements Runnable {
	final DeleteResponseListener parent;
	private final int position;

	RemoveItemTask(DeleteResponseListener responseListener, int position) {
		parent = responseListener;
		this.position = position;
	}

	@Override
	public void run() {
		parent.activity.infos.remove(position);
		parent.activity.adapter.notifyDataSetChanged();
	}
}
