package org.renlabex.wenba.modules.home.adapter;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.AppHomeFunctionInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 根据功能的接口名模拟点击主界面对应的入口
 */
final class FunctionItemClickForwarder implements FunctionItemListener {
    /**
     * Adapter whose main activity receives the forwarded tab clicks and whose context shows the
     * toast.
     */
    final HomeFunctionAdapter adapter;

    FunctionItemClickForwarder(HomeFunctionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The interface name is trimmed and then compared exactly and case-sensitively. A name
     * matching no branch does nothing. getInterfaceName must not return null, or trim throws.
     */
    @Override
    public final void onItemClick(AppHomeFunctionInfo functionInfo) {
        // Each match passes a view from the main activity's tab container to the tab switcher, as
        // if the user had tapped that view.
        if (functionInfo.getInterfaceName().trim().equals("k_ben")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.subject));
        } else if (functionInfo.getInterfaceName().trim().equals("s_ci")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.feedbackClick));
        } else if (functionInfo.getInterfaceName().trim().equals("m_jia")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.sembly));
        } else if (functionInfo.getInterfaceName().trim().equals("d_ji")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.lesson));
        } else if (functionInfo.getInterfaceName().trim().equals("w_chang")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.readInProtect));
        } else if (functionInfo.getInterfaceName().trim().equals("g_xue")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.readInMine));
        } else if (functionInfo.getInterfaceName().trim().equals("m_wen")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.readInMath));
        } else if (functionInfo.getInterfaceName().trim().equals("j_fan")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.readInTranslation));
        } else if (functionInfo.getInterfaceName().trim().equals("s_bie")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.designedPerspectives));
        } else if (functionInfo.getInterfaceName().trim().equals("s_ba")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.piazza));
        } else if (functionInfo.getInterfaceName().trim().equals("d_tiao")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.best));
        } else if (functionInfo.getInterfaceName().trim().equals("z_ti")) {
            // This name switches nothing and only shows a toast.
            ToastHelper.getHandlerToastUI(adapter.context, "程序员正在努力开发中...");
        } else if (functionInfo.getInterfaceName().trim().equals("b_luen")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.forbidden));
        } else if (functionInfo.getInterfaceName().trim().equals("y_du")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.layout_rb_t));
        } else if (functionInfo.getInterfaceName().trim().equals("z_ju")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.layout_rb_u));
        } else if (functionInfo.getInterfaceName().trim().equals("x_zuo")) {
            adapter.mainActivity.tabSwitcher.onClick(adapter.mainActivity.tabContainer.findViewById(R.id.layout_rb_v));
        }
    }
}
