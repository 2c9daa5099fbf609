package org.renlabex.wenba.modules.mine.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RemindInfo;

/**
 * 我的背诵记录：标题、作者和初记、复习、巩固三次的准确率
 */
public final class ReciteAdapter extends BaseAdapter {
	private Context context;
	private List<RemindInfo> reciteList;
	private Typeface typeface;

	public ReciteAdapter(Context context, List<RemindInfo> reciteList) {
		this.context = context;
		this.reciteList = reciteList;
		typeface = ((WenbaApplication) context.getApplicationContext()).getTypeface();
	}

	@Override
	public int getCount() {
		return reciteList.size();
	}

	@Override
	public Object getItem(int position) {
		return reciteList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_mine_recite_item, null);
		}
		RemindInfo info = reciteList.get(position);
		TextView nameText = (TextView) convertView.findViewById(R.id.recite_item_name);
		nameText.setText(info.getItemName());
		nameText.setTypeface(typeface);
		TextView authorText = (TextView) convertView.findViewById(R.id.recite_item_author);
		authorText.setText(info.getAuthor());
		authorText.setTypeface(typeface);
		TextView scoreText = (TextView) convertView.findViewById(R.id.recite_item_score);
		// 未背诵的一次显示为 “-”
		scoreText.setText("初 " + scoreOf(info.getFirstScore()) + "  复 " + scoreOf(info.getSecondScore())
				+ "  巩 " + scoreOf(info.getThirdScore()));
		scoreText.setTypeface(typeface);
		return convertView;
	}

	private static String scoreOf(String score) {
		return TextUtils.isEmpty(score) ? "-" : score + "%";
	}
}
