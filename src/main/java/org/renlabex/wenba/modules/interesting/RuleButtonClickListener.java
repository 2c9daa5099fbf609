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
		// Forwards the click to the activity's clickListener, passing the debate_titleRuleButton
		// view as if that button had been tapped.
		owner.activity.clickListener.onClick(owner.activity.contentView.findViewById(R.id.debate_titleRuleButton));
	}
}
