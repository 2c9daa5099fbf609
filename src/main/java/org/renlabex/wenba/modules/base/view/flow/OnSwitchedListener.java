package org.renlabex.wenba.modules.base.view.flow;

/**
 * ViewFlow 切换页面的回调
 */
public interface OnSwitchedListener extends ViewFlow.ViewSwitchListener {
}
