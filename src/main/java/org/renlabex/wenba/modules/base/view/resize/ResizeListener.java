package org.renlabex.wenba.modules.base.view.resize;

/**
 * 布局尺寸变化的回调
 */
public interface ResizeListener {

	void OnResize(int w, int h, int oldw, int oldh);
}
