/*
 * Runs on every dismissal, including outside touches, and commits false under
 * "mustReciteFragment", the key MustReciteFragment.onCreateView reads (default true) to decide
 * whether to build the guide.
 */
package org.renlabex.wenba.modules.recite;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

/**
 * ClassName: MustReciteDismissListener
 * Description: 引导的收起监听器，保存引导标志表示不再显示
 */
final class MustReciteDismissListener implements PopupWindow.OnDismissListener {

	final MustReciteFragment fragment;

	MustReciteDismissListener(MustReciteFragment fragment) {
		this.fragment = fragment;
	}

	public final void onDismiss() {
		SharedPreferences.Editor editor = fragment.prefs.edit();
		editor.putBoolean("mustReciteFragment", false);
		editor.commit();
	}
}
