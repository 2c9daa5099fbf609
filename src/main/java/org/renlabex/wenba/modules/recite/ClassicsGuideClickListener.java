/*
 * Switches MainActivity to its recite tab by passing that tab's view to tabSwitcher.onClick, as if
 * the tab had been tapped.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

import org.renlabex.wenba.R;

final class ClassicsGuideClickListener implements View.OnClickListener {
	private final MasterFragment fragment;

	 ClassicsGuideClickListener(MasterFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(final View v) {
		this.fragment.mainActivity.tabSwitcher.onClick(this.fragment.mainActivity.tabContainer.findViewById(R.id.id_tab_main_recite));
	}
}
