/*
 * On click, switches the main activity to the recite tab by passing the tab container's tab_recite
 * view to the activity's tab switcher, as a tap on that tab would.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.MainActivity;

final class ClassicsButtonClickListener implements android.view.View.OnClickListener {
	private final ClassicsFragment fragment;

	ClassicsButtonClickListener(ClassicsFragment f) {
		this.fragment = f;
	}

	@Override
	public final void onClick(View v) {
		final MainActivity mainActivity = fragment.mainActivity;
		mainActivity.tabSwitcher.onClick(mainActivity.tabContainer.findViewById(R.id.tab_recite));
	}

}
