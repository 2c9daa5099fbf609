/*
 * Shows a short toast with the label of the clicked circle menu item.
 */
package org.renlabex.wenba.modules.base.view;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

final class CircleMenuItemClickListener implements OnClickListener {
	
	final CircleMenuLayout circleMenuLayout;
	
	/**
	 * Index into the menu's itemTexts array; it must lie within the array's bounds or a click
	 * throws.
	 */
	private final int	position;
	
	CircleMenuItemClickListener(CircleMenuLayout view, int i) {
		this.circleMenuLayout = view;
		position = i;
	}
	
	@Override
	public final void onClick(View v) {
		Toast.makeText(circleMenuLayout.getContext(), circleMenuLayout.itemTexts[position], Toast.LENGTH_SHORT).show();
	}

}
