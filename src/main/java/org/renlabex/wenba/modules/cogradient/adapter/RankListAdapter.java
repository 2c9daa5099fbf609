/*
 * List adapter for a ranking: each row shows the 1-based rank, the user's name, the integral score
 * followed by "分" and the avatar, with text in the application's typeface. The list given to the
 * constructor is used directly, and rankType, fixed at construction, decides whether the number
 * cell gets a badge background.
 */
package org.renlabex.wenba.modules.cogradient.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class RankListAdapter extends BaseAdapter {
	private List<TextBookRank> rankList = new ArrayList<TextBookRank>();
	private Context context;
	private WenbaApplication app;
	private Typeface typeface;
	private int rankType;

	public RankListAdapter(Context context, List<TextBookRank> rankList,
			int rankType) {
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
		this.rankList = rankList;
		this.rankType = rankType;
	}

	public int getCount() {
		return this.rankList.size();
	}

	public Object getItem(int position) {
		return this.rankList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("static-access")
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.rank_list_item, null);
		}
		LinearLayout mLayout = (LinearLayout) convertView
				.findViewById(R.id.rl);
		// Drawable alpha runs from 0 to 255, so 180 leaves the row background about 70% opaque.
		mLayout.getBackground().setAlpha(180);
		final TextBookRank rank = rankList.get(position);

		TextView tvNo = (TextView) convertView.findViewById(R.id.tv_no);
		// Numbers come from the list position, so row 0 shows "1" and the order of rankList is the
		// ranking order.
		tvNo.setText("" + (position + 1));
		tvNo.setTypeface(typeface);

		TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
		tvName.setText(rank.getUserName());
		tvName.setTypeface(typeface);

		TextView scoreDetail = (TextView) convertView
				.findViewById(R.id.tv_score);
		scoreDetail.setText(rank.getIntegral() + "分");
		scoreDetail.setTypeface(typeface);

		RoundedImageView imgAvatar = (RoundedImageView) convertView
				.findViewById(R.id.img_avatar);
		Log.e("ranklog", "1--picUrl: " + rank.getUserPic());
		// Any exception from the image cache is wrapped in a RuntimeException and leaves getView.
		try {
			app.getCache().handleImageView(imgAvatar, rank.getUserPic(), "Maps");
		} catch (Exception e) {
			throw new RuntimeException("Caught exception retrieving image: ", e);
		}

		// Only rankType 1 sets the rank_no1 background; other types keep tvNo's background as the
		// layout defines it.
		switch (rankType) {
		case 1:
			tvNo.setBackgroundResource(R.drawable.rank_no1);
			break;
		case 2:
			break;
		}

		return convertView;
	}
}
