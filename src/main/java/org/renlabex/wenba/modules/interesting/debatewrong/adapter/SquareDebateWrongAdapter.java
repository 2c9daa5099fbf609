/*
 * Feeds a grid of square level tiles from DebateWrongInfo entries, where the tile at position p is
 * labelled level p + 1. A tile whose unlock flag is "no" shows a lock icon and the normal
 * background, with the result counts hidden. Any other flag shows the pressed background at
 * partial alpha, hides the lock, and shows the level with its result. Child views are looked up
 * again on every call rather than through a holder.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.recite2.SquareLayout;

public final class SquareDebateWrongAdapter extends BaseAdapter {
	private Context context;
	private List<DebateWrongInfo> items;
	private WenbaApplication app;
	private Typeface typeface;

	public SquareDebateWrongAdapter(Context context,
			List<DebateWrongInfo> items) {
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		this.items = items;
		typeface = app.getTypeface();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled tile keeps the visibility of its previous item, so both branches below set
		// the lock icon, the counts block and the state text to the state they need.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.l_toys_main_gradview_item_layout, null);
		}
		DebateWrongInfo item = items.get(position);
		SquareLayout mSquareLayout = (SquareLayout) convertView
				.findViewById(R.id.toysSquareLayout);
		TextView toysMainState = (TextView) convertView
				.findViewById(R.id.toysMainState);
		ImageView toysMainIsSuo = (ImageView) convertView
				.findViewById(R.id.toysMainIsSuo);
		LinearLayout rightAndWrongNumber;
		rightAndWrongNumber = (LinearLayout) convertView
				.findViewById(R.id.rightAndWrongNumber);
		// 对应的关卡数目
		TextView levelView = (TextView) convertView.findViewById(R.id.levelView);
		// 对应的对错结果
		TextView resultView = (TextView) convertView.findViewById(R.id.levelResultView);
		resultView.setTypeface(typeface);
		levelView.setTypeface(typeface);
		// Only the exact string "no" counts as locked; every other flag value takes the unlocked
		// branch.
		if (item.getUnnlockFlag().equals("no")) {
			mSquareLayout.setBackgroundResource(R.drawable.study_toys_btn_nor);
			toysMainState.setText("");
			toysMainState.setTextColor(context.getResources().getColor(R.color.toys_indicate_normal_color));
			if (toysMainIsSuo.getVisibility() == View.GONE) {
				toysMainIsSuo.setVisibility(View.VISIBLE);
			}
			toysMainState.setTypeface(typeface);
			if (rightAndWrongNumber.getVisibility() == View.VISIBLE) {
				rightAndWrongNumber.setVisibility(View.GONE);
			}
			if (toysMainState.getVisibility() == View.GONE) {
				toysMainState.setVisibility(View.VISIBLE);
			}
		} else {
			mSquareLayout.setBackgroundResource(R.drawable.study_toys_btn_pressed);
			// An alpha of 180 out of 255 lets the background show through partly on unlocked
			// tiles.
			mSquareLayout.getBackground().setAlpha(180);
			if (toysMainIsSuo.getVisibility() == View.VISIBLE) {
				toysMainIsSuo.setVisibility(View.GONE);
			}
			if (rightAndWrongNumber.getVisibility() == View.GONE) {
				rightAndWrongNumber.setVisibility(View.VISIBLE);
			}
			if (toysMainState.getVisibility() == View.VISIBLE) {
				toysMainState.setVisibility(View.GONE);
			}
			// Not attempted means both the score and the yes/wrong value are empty. For example,
			// position 2 with both empty shows "3关" and "未闯". If only one of the two is empty, the
			// else branch runs and reads yesWrong.
			if (TextUtils.isEmpty(item.getUserScore())
					&& TextUtils.isEmpty(item.getYesWrong())) {
				levelView.setText((position + 1) + "关");
				resultView.setText("未闯");
			} else {
				// Any yesWrong other than "yes" shows failure, including an empty yesWrong paired
				// with a non-empty score.
				if (item.getYesWrong().equals("yes")) {
					resultView.setText("过关");
					levelView.setText((position + 1) + "关");
				} else {
					resultView.setText("失败");
					levelView.setText((position + 1) + "关");
				}
			}
			levelView.setTextColor(context.getResources().getColor(
					R.color.wrong_suji_info_text_color));
		}

		return convertView;
	}
}
