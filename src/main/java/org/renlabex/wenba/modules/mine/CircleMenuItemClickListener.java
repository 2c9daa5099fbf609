/*
 * Forwards a click on one circle menu item to menuItemListener.itemClick with the position fixed
 * at construction, skipping it while no listener is set.
 */
package org.renlabex.wenba.modules.mine;

import android.view.View;

final class CircleMenuItemClickListener implements View.OnClickListener {
	final CircleMenuLayout layout;
	private final int position;

	CircleMenuItemClickListener(CircleMenuLayout layout, int position) {
		this.layout = layout;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		if (layout.menuItemListener != null) {
			layout.menuItemListener.itemClick(view, position);
		}
	}
}
