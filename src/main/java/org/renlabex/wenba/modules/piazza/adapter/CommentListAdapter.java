/*
 * Binds a list of PiazzaInfoComment entries to the compact comment rows that PiazzaListAdapter
 * nests inside each post row. PiazzaListAdapter builds one instance per post, and sometimes passes
 * a subList of at most five entries. getView inflates piazza_commentlist_item when no recycled
 * view is given. It fills in the nickname, a relative time from formatTime, and the content
 * prefixed with a reply label and run through ExpressionHelper. It then loads the avatar through
 * the application's cache. Every text view uses the application typeface, which is read once in
 * the constructor.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.im.ExpressionHelper;

/*
 * 评论列表的Adapter, 由一个list来填充listview
 * --包括头像HeadImage, 昵称UserName, 时间Time, 内容Content
 */
public final class CommentListAdapter extends BaseAdapter {
	private Context context;
	private float textSize;
	private List<PiazzaInfoComment> comments;// 实体对象,已经放在adapter,保证修改了就能更新UI
	private Typeface typeface;
	private WenbaApplication app;

	public CommentListAdapter(Context context, List<PiazzaInfoComment> comments, int i) {
		this.comments = comments;
		this.context = context;
		// The int argument is a dimension resource id that is resolved to pixels here;
		// PiazzaListAdapter passes R.dimen.text_size_12.
		this.textSize = this.context.getResources().getDimension(i);
		this.app = (WenbaApplication) context.getApplicationContext();
		this.typeface = this.app.getTypeface();
	}

	@Override
	public int getCount() {
		return this.comments.size();
	}

	@Override
	public Object getItem(int position) {
		return this.comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Turns a "yyyyMMdd HH:mm" timestamp into the largest whole unit that has elapsed: days, else
	 * hours, else minutes, else "刚刚" (just now). Each unit is the remainder after the larger ones.
	 * For example, 2 h 30 min ago gives day 0, hour 9,000,000 / 3,600,000 = 2 and min 150 − 120 =
	 * 30, shown as "2小时前". A future time makes every unit zero or negative and falls through to
	 * "刚刚". An unparseable string returns null.
	 */
	private static String formatTime(String date) {
		long now = System.currentTimeMillis();
		String result = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
		try {
			long dateTime = sdf.parse(date).getTime();
			long day = (now - dateTime) / (1000 * 60 * 60 * 24);
			long hour = (now - dateTime) / (1000 * 60 * 60) - day * 24;
			long min = ((now - dateTime) / (60 * 1000) - day * 24 * 60 - hour * 60);
			if (day > 0) {
				result = day + "天前";
			} else if (hour > 0) {
				result = hour + "小时前";
			} else if (min > 0) {
				result = min + "分钟前";
			} else {
				result = "刚刚";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled convertView is reused, and the text fields below are overwritten on every
		// bind; the avatar is only touched when the comment has a URL.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.piazza_commentlist_item, null);
		}
		final PiazzaInfoComment comment = this.comments.get(position);
		// 昵称
		TextView textView_UserName = (TextView) convertView.findViewById(R.id.piazza_item_com_name);
		textView_UserName.setText(comment.getUserNickName());
		textView_UserName.setTypeface(this.typeface);
		// 时间
		TextView textView_Time = (TextView) convertView.findViewById(R.id.comment_list_time);
		textView_Time.setTypeface(this.typeface);
		textView_Time.setText(formatTime(comment.getCreateDate()));
		// 内容
		TextView textView_Content = (TextView) convertView.findViewById(R.id.piazza_item_comment);
		StringBuilder sb = new StringBuilder();
		// The reply label is prepended before expression parsing, so ExpressionHelper processes
		// label and content as one string.
		sb.append("回复 :  ").append(comment.getContent());
		textView_Content.setText(ExpressionHelper.getInstace().getExpressionString(context, sb.toString()));
		textView_Content.setTypeface(this.typeface);
		// HeadImage
		RoundedImageView roundImageView_User = (RoundedImageView) convertView.findViewById(R.id.rounded_ImageView_Pic);
		// A null or empty URL skips loading. Exceptions thrown by the cache are caught and
		// printed, so the rest of the row still binds.
		if (!TextUtils.isEmpty(comment.getUserPicUrl())) {
			// 加载头像
			try {
				app.getCache().handleImageView(roundImageView_User, comment.getUserPicUrl(), "Maps");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}
}
