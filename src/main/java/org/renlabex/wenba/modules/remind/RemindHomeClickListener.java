package org.renlabex.wenba.modules.remind;

import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.TabTag;
import org.renlabex.wenba.modules.base.BaseActivity;

/**
 * 标题栏首页：清空页面栈回到首页标签，关闭当前页
 */
public final class RemindHomeClickListener implements OnClickListener {
	private final BaseActivity activity;

	public RemindHomeClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MainActivity mainActivity = activity.application.mainActivity;
		mainActivity.clearStack();
		mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_HOME);
		activity.finish();
	}
}
