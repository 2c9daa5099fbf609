package org.renlabex.wenba.modules.interesting.debateinfo.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 辩论列表项的视图持有者
 */
public final class ViewHolder {
	/**
	 * 辩论标题图片
	 */
	ImageView picView;
	
	/**
	 * 辩论标题文字
	 */
	TextView contentText;
	
	/**
	 * 辩论总参与人数
	 */
	TextView countText;
	
	/**
	 * 正方比例
	 */
	TextView squareText;
	
	/**
	 * 反方比例
	 */
	TextView oppositeText;
	
	/**
	 * 正方标签
	 */
	TextView squareLabel;
	
	/**
	 * 反方标签
	 */
	TextView oppositeLabel;
	
	/**
	 * 正反比例条容器
	 */
	LinearLayout barContainer;
	
	/**
	 * 标题发布时间
	 */
	TextView dateText;
	
	/**
	 * 页面适配器
	 */
	final DebateInfoAdapter adapter;
	
	/**
	 * 构造视图持有者
	 * 
	 * @param adapter 辩论列表页适配器
	 */
	public ViewHolder(DebateInfoAdapter adapter) {
		// Fields are filled once when a row is inflated and then reused while the row is recycled.
		this.adapter = adapter;
	}
}
