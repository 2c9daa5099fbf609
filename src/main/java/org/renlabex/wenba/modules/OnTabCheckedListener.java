package org.renlabex.wenba.modules;

import android.view.ViewGroup;

/**
 * The default implementation does nothing. ExtraTabCheckListener overrides it.
 */
class OnTabCheckedListener {

	/**
	 * OnTab选中事件
	 * @param tabContainer viewgroup
	 * @param checkedId 被点击的tab的id
	 * @param position 对应fragments序号 
	 */
	public void OnRgsExtraCheckedChanged(ViewGroup tabContainer, int checkedId, int position) {

	}
}
