package org.renlabex.wenba.modules.base.view.viewflow;

import android.view.View;

/**
 * ViewFlow 切换页面的回调，带切换前的位置
 */
public interface ViewSwitchListener {

	void onSwitched(View view, int position, int oldPosition);
}
