package org.renlabex.wenba.modules.mine;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * 模拟点击主界面的标签按钮
 */
final class MineButtonClickListener implements View.OnClickListener {

	final MineFragment fragment;

	MineButtonClickListener(MineFragment fragment) {

		this.fragment = fragment;

	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void onClick(View v) {

		// Passes the home tab view (R.id.layout_rb_a, as MainActivity uses it) to the main activity's
		// tab switcher, as if that tab had been tapped.
		fragment.mainActivity.tabSwitcher.onClick(fragment.mainActivity.tabContainer.findViewById(R.id.layout_rb_a));

	}
}
