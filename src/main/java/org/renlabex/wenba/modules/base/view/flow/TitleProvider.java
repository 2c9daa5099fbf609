package org.renlabex.wenba.modules.base.view.flow;

/**
 * 为 TitleFlowIndicator 提供每页的标题
 */
public interface TitleProvider {

	String getTitle(int position);
}
