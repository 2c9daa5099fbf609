/*
 * Binds a list of MineWeekTestInfo records to rows of adapter_mineweektest_item, one row per
 * record in list order. It reads the caller's list directly, so changes to that list show after
 * notifyDataSetChanged. The app-wide typeface is fetched once in the constructor and applied to
 * every text field of each row.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MineWeekTestInfo;

/**
 * 我的周测适配器
 */
public final class WeekTestAdapter extends BaseAdapter {

	/*
	 * UI上下文
	 */
	private Context context;
	/*
	 * 数据集合
	 */
	private List<MineWeekTestInfo> items;

	/*
	 * 文霸应用对象
	 */
	private WenbaApplication app;
	/*
	 * 字体
	 */
	private Typeface typeface;

	/**
	 * 构造函数
	 * 
	 * @param items
	 */
	public WeekTestAdapter(Context context, List<MineWeekTestInfo> items) {
		this.context = context;
		this.items = items;
		// The application object must be a WenbaApplication, otherwise this cast throws
		// ClassCastException.
		app = (WenbaApplication) context.getApplicationContext();
		typeface = app.getTypeface();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return items.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids do not follow a record when the list is
		// reordered.
		return position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// 如果布局对象为空
		if (null == convertView) {
			// A recycled row is reused as it is, and every view below is set again on each call,
			// so a reused row never keeps text from its previous record.
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_mineweektest_item, null);
		}

		// 获取当前的周测记录
		MineWeekTestInfo item = items.get(position);

		// 获取item布局对象
		LinearLayout layLayout = (LinearLayout) convertView.findViewById(R.id.lay_lesson);
		// An alpha of 180 out of 255 makes the row background about 70% opaque.
		layLayout.getBackground().setAlpha(180);

		// 获取时间布局对象
		TextView tvDate = (TextView) convertView.findViewById(R.id.tv_date);
		// Shows the record's period as createDate, then 至, then modifyDate, joined without spaces.
		tvDate.setText(item.getCreateDate() + "至" + item.getModifyDate());
		tvDate.setTypeface(typeface);

		// 测试分数
		TextView tvScore = (TextView) convertView.findViewById(R.id.tv_testScore);
		tvScore.setText("测验分：" + item.getTestScore());
		tvScore.setTypeface(typeface);

		// 测试内容
		TextView tvContent = (TextView) convertView.findViewById(R.id.tv_itemName);
		tvContent.setText("测验内容：\n" + item.getItmeName());
		tvContent.setTypeface(typeface);

		// 我的答案
		TextView tvAnswer = (TextView) convertView.findViewById(R.id.tv_testContent);
		tvAnswer.setText("我的答案：\n" + item.getTestContent());
		tvAnswer.setTypeface(typeface);

		return convertView;
	}

}
