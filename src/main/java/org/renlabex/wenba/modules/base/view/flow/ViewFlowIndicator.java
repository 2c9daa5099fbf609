package org.renlabex.wenba.modules.base.view.flow;

/**
 * ViewFlow 的页码指示器：随滚动重绘，切换页面时得到通知
 */
public interface ViewFlowIndicator extends ViewFlow.ViewSwitchListener {

	void setViewFlow(ViewFlow view);

	void onScrolled(int h, int v, int oldh, int oldv);
}
