/*
 * Binds debate items to list rows showing stage and topic, creation date, a picture, total
 * participants and a bar split between pro and con votes. Row child views are found once and
 * cached in a ViewHolder stored as the view's tag, then rebound on each getView call. Each bind
 * shows the row's loading overlay; HideOnClickListener hides it on tap and ImageLoadHideListener
 * hides it when the picture load ends. Vote counts arrive as strings and are parsed for the total
 * and the bar weights.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.adapter;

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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.modules.MainActivity;

/**
 * 辩论列表页适配器
 */
public final class DebateInfoAdapter extends BaseAdapter {
	/**
	 * 页面应用实例对象
	 */
	private WenbaApplication application;
	
	/**
	 * 辩论数据列表
	 */
	private List<DebateInfo> infos;
	
	/**
	 * 应用字体
	 */
	private Typeface typeface;
	
	/**
	 * 页面上下文，用于初始化布局
	 */
	private Context context;
	
	/**
	 * 主页面Activity
	 */
	@SuppressWarnings("unused")
	private MainActivity activity;
	
	/**
	 * 构造辩论列表页适配器
	 * 
	 * @param context  当前页面上下文
	 * @param infos    辩论数据列表
	 * @param activity 主页面
	 */
	public DebateInfoAdapter(Context context, List<DebateInfo> infos, MainActivity activity) {
		this.context = context;
		// The cast requires the application object to be a WenbaApplication, else construction
		// throws ClassCastException.
		this.application = (WenbaApplication) this.context.getApplicationContext();
		this.infos = infos;
		this.typeface = application.getTypeface();
		this.activity = activity;
	}
	
	@Override
	public final int getCount() {
		// Counts the caller's list itself, since the constructor keeps that reference rather than
		// a copy.
		return infos.size();
	}
	
	@Override
	public final Object getItem(int position) {
		return infos.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids follow list order, not item identity.
		return position;
	}
	
	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Inflation and view lookups happen only for a fresh row; recycled rows reuse the holder
		// saved with setTag.
		if (view == null) {
			viewHolder = new ViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.list_item_debate_info, null);
			viewHolder.barContainer = (LinearLayout) view.findViewById(R.id.listening_topic_progress_container);
			viewHolder.picView = (ImageView) view.findViewById(R.id.listening_topic_pic);
			viewHolder.contentText = (TextView) view.findViewById(R.id.listening_topic_content_text);
			viewHolder.countText = (TextView) view.findViewById(R.id.listening_topic_number_text);
			viewHolder.squareText = (TextView) view.findViewById(R.id.listening_topic_square_text);
			viewHolder.oppositeText = (TextView) view.findViewById(R.id.listening_topic_opposite_text);
			viewHolder.squareLabel = (TextView) view.findViewById(R.id.listening_topic_square);
			viewHolder.oppositeLabel = (TextView) view.findViewById(R.id.listening_topic_opposite);
			viewHolder.dateText = (TextView) view.findViewById(R.id.listening_topic_date_text);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		DebateInfo debateInfo = infos.get(position);
		// Alpha 180 out of 255 leaves the bar background about 70% opaque.
		viewHolder.barContainer.getBackground().setAlpha(180);
		viewHolder.squareLabel.setTypeface(typeface);
		viewHolder.oppositeLabel.setTypeface(typeface);
		viewHolder.dateText.setText(debateInfo.getCreateDate());
		viewHolder.dateText.setTypeface(typeface);
		// e.g. stage 3 with topic text T gives "第3期：T".
		viewHolder.contentText.setText("第" + debateInfo.getStage() + "期：" + debateInfo.getDebateContent());
		viewHolder.contentText.setTypeface(typeface);
		// The overlay is looked up on every bind rather than held in the holder, and made visible
		// so a recycled row shows its mask while the new picture loads.
		final ViewGroup overlay = (ViewGroup) view.findViewById(R.id.globally_loading_container);
		overlay.setOnClickListener(new HideOnClickListener(this, overlay));
		overlay.setVisibility(View.VISIBLE);
		// With a null or empty picUrl no load starts, so the overlay stays until the user taps it.
		if (!TextUtils.isEmpty(debateInfo.getPicUrl())) {
			ImageLoader.getInstance().displayImage(debateInfo.getPicUrl(), viewHolder.picView, application.imageOptions, new ImageLoadHideListener(this, overlay));
		}
		// Both counts must be decimal integer strings; a null or non-numeric count makes the
		// parseInt calls for total throw NumberFormatException.
		String squareNumber = debateInfo.getSquareNumber();
		String oppositeNumber = debateInfo.getOppositeNumber();
		// 比较正反方数量，并作比例划分操作
		int total = Integer.parseInt(squareNumber) + Integer.parseInt(oppositeNumber);
		// Equal strings, including both "0", give an even split; this also keeps a zero total away
		// from the division in the last branch.
		if (squareNumber.equals(oppositeNumber)) {
			viewHolder.squareText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
			viewHolder.squareText.setText("50%");
			viewHolder.oppositeText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
			viewHolder.oppositeText.setText("50%");
		} else if (squareNumber.equals("0") && !oppositeNumber.equals("0")) {
			viewHolder.squareText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 0f));
			viewHolder.squareText.setText("0%");
			viewHolder.oppositeText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
			viewHolder.oppositeText.setText("100%");
		} else if (!squareNumber.equals("0") && oppositeNumber.equals("0")) {
			viewHolder.squareText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1f));
			viewHolder.squareText.setText("100%");
			viewHolder.oppositeText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 0f));
			viewHolder.oppositeText.setText("0%");
		} else {
			// e.g. 1 pro and 2 con: total 3, pro 0.333 and con 0.667.
			float squarePercent = Float.valueOf(squareNumber) / total;
			float oppositePercent = Float.valueOf(oppositeNumber) / total;
			// Rounding to two decimals makes the label and the weight come from the same value:
			// 0.333 becomes round(33.3) = 33, so 0.33, and 0.667 becomes 0.67.
			squarePercent = Math.round(squarePercent * 100) / (float) 100;
			oppositePercent = Math.round(oppositePercent * 100) / (float) 100;
			viewHolder.squareText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, squarePercent));
			// The int cast truncates; for the example above the labels read "33%" and "67%", and
			// the weights 0.33 and 0.67 set the segment widths.
			viewHolder.squareText.setText((int) (squarePercent * 100) + "%");
			viewHolder.oppositeText.setLayoutParams(new LinearLayout.LayoutParams(0, -1, oppositePercent));
			viewHolder.oppositeText.setText((int) (oppositePercent * 100) + "%");
		}
		viewHolder.squareText.setTypeface(typeface);
		viewHolder.oppositeText.setTypeface(typeface);
		// The total counts both sides, e.g. 1 + 2 gives "3人参与".
		viewHolder.countText.setText(total + "人参与");
		viewHolder.countText.setTypeface(typeface);
		return view;
	}
}
