package org.renlabex.wenba.modules.interesting;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * 规则详情按钮监听器
 */
final class RuleButtonClickListener implements View.OnClickListener {
	final DebateFragment owner;
	
	RuleButtonClickListener(DebateFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view) {
		// Goes back to the home tab, as the Back key of MainActivity does.
		owner.activity.tabSwitcher.onClick(owner.activity.tabContainer.findViewById(R.id.layout_rb_a));
	}
}
