package org.renlabex.wenba.modules;

/**
 * 主界面标签的标记，即标签在 MainActivity.fragments 中的位置
 */
public final class TabTag {

	/** 主页 */
	public static final String TAB_TAG_HOME = "0";
	/** 消息/复习 */
	public static final String TAB_TAG_REMIND = "18";

	private TabTag() {
	}
}
