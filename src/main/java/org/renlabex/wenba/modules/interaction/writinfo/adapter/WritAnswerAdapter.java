/*
 * Binds a list of WritInfoAnswer items to recycled answer rows, keeping looked-up views in an
 * AnswerViewHolder on each row's tag. Each bind fills avatar, name, content, relative time and
 * praise count in the application's typeface, and wires the praise count to a PraiseClickListener
 * that forwards to the listener set through setOnClickPraiseEventListener.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WritInfoAnswer;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

@SuppressLint("SimpleDateFormat")
public final class WritAnswerAdapter extends BaseAdapter {

	private Context context;
	private List<WritInfoAnswer> answers;
	private Typeface typeface;
	private WenbaApplication application;

	/**
	 * Read by each PraiseClickListener when tapped; stays null until setOnClickPraiseEventListener
	 * is called.
	 */
	PraiseEventListener praiseListener;

	public void setOnClickPraiseEventListener(PraiseEventListener praiseListener) {
		this.praiseListener = praiseListener;
	}

	public WritAnswerAdapter(Context context, List<WritInfoAnswer> answers) {
		this.context = context;
		this.application = (WenbaApplication) context.getApplicationContext();
		this.answers = answers;
		typeface = application.getTypeface();
	}

	@Override
	public int getCount() {
		return answers.size();
	}

	@Override
	public Object getItem(int position) {
		return answers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, so an id does not stay with its answer when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AnswerViewHolder holder = null;
		// A new row is inflated and its views looked up once; recycled rows reuse the holder from
		// their tag.
		if (convertView == null) {
			holder = new AnswerViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pull_item_more_writ_answer, null);
			holder.avatarView = (RoundedImageView) convertView
					.findViewById(R.id.more_writ_answer_avatar);
			holder.nameView = (TextView) convertView.findViewById(R.id.more_writ_answer_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.writ_info_date);
			holder.contentView = (TextView) convertView.findViewById(R.id.more_writ_answer_detail);
			holder.praiseView = (TextView) convertView.findViewById(R.id.more_writ_answer_praise);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_writ_info_body);
			convertView.setTag(holder);
		} else {
			holder = (AnswerViewHolder) convertView.getTag();
		}
		final WritInfoAnswer answer = answers.get(position);
		holder.container.getBackground().setAlpha(180);
		try {
			// Avatar loading failures are caught and logged so one bad picture doesn't stop the
			// rest of the row from binding.
			application.getCache().handleImageView(holder.avatarView, answer.getUserPic(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.nameView.setText(answer.getUserName());
		holder.nameView.setTypeface(typeface);
		holder.contentView.setText(answer.getContent());
		holder.contentView.setTypeface(typeface);
		holder.timeView.setText(formatRelativeTime(answer.getCreateDate()));
		holder.timeView.setTypeface(typeface);
		holder.praiseView.setText(answer.getZanNumber());
		holder.praiseView.setTypeface(typeface);
		// A fresh listener per bind keeps the captured answer and position matching the current
		// item even when the view is recycled.
		holder.praiseView.setOnClickListener(new PraiseClickListener(this, answer, position));
		return convertView;
	}

	/**
	 * Turns a "yyyyMMdd HH:mm" date, read in the default time zone, into the largest nonzero unit
	 * elapsed: 26h30m ago gives 1 day, 90 minutes gives 1 hour, 45 seconds gives the just-now
	 * text. Returns null if the string doesn't parse.
	 */
	private static String formatRelativeTime(String createDate) {
		long nowTime = System.currentTimeMillis();
		String time = null;
		SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMdd HH:mm");
		try {
			long pastTime = timeFormat.parse(createDate).getTime();
			// 时间差的毫秒数
			long leftTime = nowTime - pastTime;
			// 计算天数
			long leftDays = leftTime / DateUtils.DAY_IN_MILLIS;
			// 计算小时
			long leftHours = leftTime / DateUtils.HOUR_IN_MILLIS - leftDays * 24;
			// 计算分钟
			long leftMinute = leftTime / DateUtils.MINUTE_IN_MILLIS - leftDays * 24 * 60 - leftHours
					* 60;
			// Future dates make every unit zero or negative and fall through to the just-now text;
			// 90 minutes ahead gives hours −1 and minutes −30.
			if (leftDays > 0) {
				time = leftDays + "天前";
			} else if (leftHours > 0) {
				time = leftHours + "小时前";
			} else if (leftMinute > 0) {
				time = leftMinute + "分钟前";
			} else {
				time = "刚刚";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
}
