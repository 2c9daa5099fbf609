/*
 * Dismisses the classics popup held by the given MasterFragment whenever the view carrying this
 * handler is clicked.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class ClassicsDismissClickListener implements android.view.View.OnClickListener {
	
	final MasterFragment fragment;

	ClassicsDismissClickListener(MasterFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(final View v) {
		fragment.classicsPopup.dismiss();
	}

}
