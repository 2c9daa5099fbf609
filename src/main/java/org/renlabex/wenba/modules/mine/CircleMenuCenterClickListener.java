/*
 * Forwards a click on the circle menu's center to the layout's menuItemListener, doing nothing
 * while no listener is set.
 */
package org.renlabex.wenba.modules.mine;

import android.view.View;

final class CircleMenuCenterClickListener implements View.OnClickListener {
	final CircleMenuLayout layout;

	CircleMenuCenterClickListener(CircleMenuLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		if (layout.menuItemListener != null) {
			layout.menuItemListener.itemCenterClick(view);
		}
	}
}
