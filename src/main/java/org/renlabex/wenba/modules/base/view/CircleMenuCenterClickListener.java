/*
 * Shows a short toast with a fixed text, using the circle menu's context, whenever the menu's
 * center is clicked.
 */
package org.renlabex.wenba.modules.base.view;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

final class CircleMenuCenterClickListener implements OnClickListener {
	
	final CircleMenuLayout circleMenuLayout;
	
	CircleMenuCenterClickListener(CircleMenuLayout view) {
		circleMenuLayout = view;
	}
	
	@Override
	public final void onClick(View v) {
		// A duration of 0 is the value of Toast.LENGTH_SHORT.
		Toast.makeText(circleMenuLayout.getContext(),
				"you can do something just like ccb  ", 0).show();
	}

}
