package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.TabTag;
import org.renlabex.wenba.modules.base.BaseActivity;

/**
 * 标题栏消息：切到复习标签并打开消息中心，关闭当前页
 */
public final class RemindSystemMailClickListener implements OnClickListener {
	private final BaseActivity activity;

	public RemindSystemMailClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainActivity = activity.application.mainActivity;
		mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_REMIND);
		mainActivity.goToMessageCenter(true);
		activity.finish();
	}
}
