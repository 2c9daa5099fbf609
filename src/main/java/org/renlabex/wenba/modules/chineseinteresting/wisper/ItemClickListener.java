/*
 * Handles row taps for WisperActivity's list. It overrides SafeItemClickListener's three-argument
 * onItemClick with an empty body, so tapping a row has no effect, though the listener stays
 * registered.
 */
package org.renlabex.wenba.modules.chineseinteresting.wisper;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ItemClickListener extends SafeItemClickListener {

	/*
	 * activity对象引用
	 */
	final WisperActivity activity;

	ItemClickListener(WisperActivity activity) {
		this.activity = activity;
	}

	/*
	 * @see
	 * org.renlabex.wenba.modules.base.click.SafeItemClickListener#onItemClick(android
	 * .widget.AdapterView, android.view.View, int)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
		// 点击列表项不做处理
	}
}
