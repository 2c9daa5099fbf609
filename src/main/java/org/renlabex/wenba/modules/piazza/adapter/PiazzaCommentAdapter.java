/*
 * Binds the full comment list of one post to piazza_comment_item rows: avatar through ImageLoader,
 * nickname, content run through ExpressionHelper, relative time and a delete label. The delete
 * label starts the chain DeleteCommentClickListener, DeleteConfirmClickListener,
 * DeleteCommentResponseCallback, DeleteCommentRunnable. These classes reach back into this
 * adapter's package-private context, app, comments and deleteListener fields. The last one removes
 * the entry from comments and calls notifyDataSetChanged. The list passed to the constructor is
 * kept by reference, so the caller sees those removals.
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

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.im.ExpressionHelper;

public final class PiazzaCommentAdapter extends BaseAdapter {
	Context context;
	WenbaApplication app;
	List<PiazzaInfoComment> comments;
	private Typeface	typeface;
	private float		textSize;
	/**
	 * Left null unless setDeleteListener is called; DeleteCommentRunnable checks for null before
	 * calling it.
	 */
	DeleteListener		deleteListener;

	public PiazzaCommentAdapter(Context context, List<PiazzaInfoComment> comments, int size) {
		this.comments = comments;
		this.context = context;
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.typeface = this.app.getTypeface();
		// size is a dimension resource id converted to pixels.
		this.textSize = this.context.getResources().getDimension(size);
	}

	public void setDeleteListener(DeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	/**
	 * Same relative-time rule as the other adapters. For example, 3 days 4 h ago gives day 3 and
	 * "3天前". Under one minute, or a future time, gives "刚刚". A parse failure returns null.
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final PiazzaInfoComment comment;
		// get View
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.piazza_comment_item, null);
		}
		comment = this.comments.get(position);
		// 头像
		RoundedImageView roundedImageView_Pic = (RoundedImageView) convertView.findViewById(R.id.rounded_ImageView_Pic);
		// With a URL, the avatar loads asynchronously using the application's imageOptions.
		// Without one, any pending load for this recycled view is cancelled first so it cannot
		// later replace the default photo.
		if (!TextUtils.isEmpty(comment.getUserPicUrl())) {
			ImageLoader.getInstance().displayImage(comment.getUserPicUrl(), roundedImageView_Pic, this.app.imageOptions,
					new CommentImageLoadListener(this));
		} else {
			ImageLoader.getInstance().cancelDisplayTask(roundedImageView_Pic);
			roundedImageView_Pic.setImageResource(R.drawable.default_photo);
		}
		// name
		TextView textView_Name = (TextView) convertView.findViewById(R.id.piazza_item_com_name);
		textView_Name.setText(comment.getUserNickName());
		textView_Name.setTypeface(this.typeface);
		// content
		TextView textView_Content = (TextView) convertView.findViewById(R.id.piazza_item_comment);
		textView_Content.setText(ExpressionHelper.getInstace().getExpressionString(this.context, comment.getContent()));
		textView_Content.setTypeface(this.typeface);
		// time
		TextView textView_Time = (TextView) convertView.findViewById(R.id.comment_time);
		textView_Time.setText(formatTime(comment.getCreateDate()));
		textView_Time.setTypeface(this.typeface);
		TextView textView_Delete = (TextView) convertView.findViewById(R.id.comment_delete);
		textView_Delete.setTypeface(this.typeface);
		// The delete label appears only on comments written by the logged-in user. INVISIBLE
		// rather than GONE keeps the row layout the same for every comment. app.user and its id
		// must be non-null here.
		if (app.user.getId().equals(comment.getUserId())) {
			textView_Delete.setVisibility(View.VISIBLE);
		} else {
			textView_Delete.setVisibility(View.INVISIBLE);
		}
		// A new listener is attached on every bind, so a recycled row always refers to its current
		// position and comment.
		textView_Delete.setOnClickListener(new DeleteCommentClickListener(this, position, comment));
		return convertView;
	}
}
