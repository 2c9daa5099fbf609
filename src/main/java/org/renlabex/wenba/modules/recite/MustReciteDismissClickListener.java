/*
 * Bound only to the go text inside the guide popup, which is built only on a first run, so
 * popupWindow is set when this runs; closing it triggers MustReciteDismissListener.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

/**
 * ClassName: MustReciteDismissClickListener
 * Description: 引导的popupWindow收起监听器
 */
final class MustReciteDismissClickListener implements android.view.View.OnClickListener {

	final MustReciteFragment fragment;

	MustReciteDismissClickListener(MustReciteFragment fragment) {
		this.fragment = fragment;
	}

	public final void onClick(View v) {
		fragment.popupWindow.dismiss();
	}
}
