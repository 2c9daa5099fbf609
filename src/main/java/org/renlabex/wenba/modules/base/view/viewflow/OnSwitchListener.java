package org.renlabex.wenba.modules.base.view.viewflow;

/**
 * 与 ViewSwitchListener 相同的切换回调
 */
public interface OnSwitchListener extends ViewSwitchListener {
}
