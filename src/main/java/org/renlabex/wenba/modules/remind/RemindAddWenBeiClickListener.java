package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.TabTag;
import org.renlabex.wenba.modules.base.BaseActivity;

/**
 * 标题栏加纹贝：回到首页标签并打开添加纹贝页，关闭当前页
 */
public final class RemindAddWenBeiClickListener implements OnClickListener {
	private final BaseActivity activity;

	public RemindAddWenBeiClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainActivity = activity.application.mainActivity;
		mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_HOME);
		activity.application.WenbeiTAG = true;
		activity.finish();
		mainActivity.goToAddWenBeiFragment();
	}
}
