/*
 * Removes the row at the stored index from the activity's records, using List.remove(int) so it
 * goes by index and not by object, then notifies the adapter so the list redraws.
 */
package org.renlabex.wenba.modules.cogradient;

final class RemoveItemRunnable implements Runnable {
	final DeleteResponseListener parent;
	private final int position;

	RemoveItemRunnable(DeleteResponseListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public final void run() {
		parent.activity.records.remove(position);
		parent.activity.adapter.notifyDataSetChanged();
	}
}
