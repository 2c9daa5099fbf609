/*
 * When the popup it is attached to closes, stores false under the "debateFragment" key in the
 * owner's preferences and commits the change synchronously.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

/**
 * PopupWindow消失监听器
 */
final class DebateTipDismissListener implements
		PopupWindow.OnDismissListener {
	final DebateFragment owner;

	DebateTipDismissListener(DebateFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onDismiss() {
		// 记录提示已关闭
		SharedPreferences.Editor ed = owner.preferences.edit();
		ed.putBoolean("debateFragment", false);
		ed.commit();
	}
}
