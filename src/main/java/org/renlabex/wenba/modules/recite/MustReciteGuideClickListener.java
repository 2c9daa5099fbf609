/*
 * Serves as MustReciteFragment's title-bar cancel button and switches MainActivity to the recite
 * tab by passing that tab's view to tabSwitcher.onClick.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * ClassName: MustReciteGuideClickListener
 * Description: 切换到背诵标签页的监听器
 */
final class MustReciteGuideClickListener implements View.OnClickListener {

	final MustReciteFragment fragment;

	MustReciteGuideClickListener(MustReciteFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(final View v) {
		View view = fragment.mainActivity.tabContainer
				.findViewById(R.id.id_tab_main_recite);
		fragment.mainActivity.tabSwitcher.onClick(view);
	}

}
