/*
 * Binds a list of PK history records to list rows, with one row per record in the given list.
 * getView inflates a row only when no recycled view is offered, caching its child views in a
 * ViewHolder stored as the row's tag. It then fills the row with the record's date, the two
 * avatars, both scores and a win or loss label, all drawn in the application's shared typeface.
 */
package org.renlabex.wenba.modules.interesting.pk.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PkHistoryInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class PkHistoryAdapter extends BaseAdapter {

	private WenbaApplication app;
	private MainActivity activity;
	private Context context;

	private List<PkHistoryInfo> historyList;

	private Typeface typeface;

	/**
	 * The list is held by reference, and getCount and getView read it on each call, so the
	 * caller's list decides the rows.
	 */
	public PkHistoryAdapter(Context context, List<PkHistoryInfo> historyList,
			MainActivity activity) {
		this.context = context;
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.historyList = historyList;
		this.activity = activity;

		this.typeface = app.getTypeface();
	}

	@Override
	public final int getCount() {
		return this.historyList.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.historyList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is just the position, so ids are not stable if the list order changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// A null convertView means there is no row to recycle: the row is inflated and its views
		// are looked up once. Otherwise the holder is read back from the tag set at inflation.
		if (convertView == null) {

			viewHolder = new ViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.listitem_pk_history_item, null);

			viewHolder.container = (RelativeLayout) convertView
					.findViewById(R.id.container_pk_history_item);
			viewHolder.dateView = (TextView) convertView
					.findViewById(R.id.tv_pk_history_date);
			viewHolder.userAvatar = (RoundedImageView) convertView
					.findViewById(R.id.riv_pk_history_useravatar);
			viewHolder.robotAvatar = (RoundedImageView) convertView
					.findViewById(R.id.riv_pk_history_robotavatar);
			viewHolder.userTag = (TextView) convertView
					.findViewById(R.id.tv_pk_history_usertag);
			viewHolder.userScoreView = (TextView) convertView
					.findViewById(R.id.tv_pk_history_userscore);
			viewHolder.robotNameView = (TextView) convertView
					.findViewById(R.id.tv_pk_history_robotname);
			viewHolder.robotScoreView = (TextView) convertView
					.findViewById(R.id.tv_pk_history_robotscore);
			viewHolder.resultView = (TextView) convertView
					.findViewById(R.id.tv_pk_history_result);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		PkHistoryInfo historyInfo = this.historyList.get(position);
		// 180 of 255 makes the row background partly transparent. The alpha is set on the
		// background drawable each time a row is bound.
		viewHolder.container.getBackground().setAlpha(180);
		viewHolder.dateView.setText(historyInfo.getCreateDate());
		viewHolder.dateView.setTypeface(typeface);
		// Each avatar load has its own try, so a failure on one avatar is only logged, and the
		// other avatar and the text fields are still filled.
		try {
			// The user avatar comes from the current application user, not from the record, so it
			// is the same on every row.
			this.app.getCache().handleImageView(
					viewHolder.userAvatar, this.app.user.getPicUrl(), "Maps");

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			this.app.getCache().handleImageView(
					viewHolder.robotAvatar, historyInfo.getRobotPic(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		viewHolder.userTag.setText("我");
		viewHolder.userTag.setTypeface(typeface);
		viewHolder.userScoreView.setText(historyInfo.getUserScore() + "分");
		viewHolder.userScoreView.setTypeface(typeface);
		viewHolder.robotNameView.setText(historyInfo.getRobotName());
		viewHolder.robotNameView.setTypeface(typeface);
		viewHolder.robotScoreView.setText(historyInfo.getRobotScore() + "分");
		viewHolder.robotScoreView.setTypeface(typeface);
		// A tie counts as a win: 80 against 80 shows 胜利. parseInt throws NumberFormatException
		// when either score is not integer text, and nothing here catches it.
		if (Integer.parseInt(historyInfo.getUserScore()) >= Integer
				.parseInt(historyInfo.getRobotScore())) {
			viewHolder.resultView.setText("胜利");
		} else {
			viewHolder.resultView.setText("失败");
		}
		viewHolder.resultView.setTypeface(typeface);
		return convertView;
	}

}
