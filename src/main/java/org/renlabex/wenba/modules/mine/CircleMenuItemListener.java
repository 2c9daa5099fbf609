package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 菜单点击回调接口
 */

public interface CircleMenuItemListener {
	/**
	 * 菜单项点击回调
	 */
	void itemClick(View view, int pos);

	/**
	 * 中心点击回调
	 */
	void itemCenterClick(View view);
}
