package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.TabTag;
import org.renlabex.wenba.modules.base.BaseActivity;

/**
 * 标题栏头像：回到首页标签，关闭当前页并打开侧滑菜单
 */
public final class RemindUserPicClickListener implements OnClickListener {
	private final BaseActivity activity;

	public RemindUserPicClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainActivity = activity.application.mainActivity;
		if (!mainActivity.getTabHost().getCurrentTabTag().equals(TabTag.TAB_TAG_HOME)) {
			mainActivity.clearStack();
			mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_HOME);
		}
		activity.finish();
		mainActivity.showSlideMenu();
	}
}
