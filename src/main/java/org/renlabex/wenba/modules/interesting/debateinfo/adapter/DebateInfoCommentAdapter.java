/*
 * Binds debate comments to chat-style rows, putting each comment on the pro or con side by its
 * side code with user name, avatar, relative time, like count and text in a bubble. Rows are
 * inflated once and reused, but child views are looked up again on every bind. The side code picks
 * which outer layout is visible and which bubble receives a newly inflated text view, and
 * formatTime turns the stored creation time into an "N units ago" label.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import org.renlabex.wenba.entitys.DebateInfoUserComment;
import org.renlabex.wenba.modules.base.view.customcircle.CircularImage;

/**
 * 辩论评论适配器
 */
public final class DebateInfoCommentAdapter extends BaseAdapter {
	/**
	 * 页面应用实例对象
	 */
	private WenbaApplication application;
	
	/**
	 * 用户评论数据列表
	 */
	private List<DebateInfoUserComment> comments;
	
	/**
	 * 页面上下文，用于初始化布局
	 */
	private Context context;
	
	/**
	 * 应用字体
	 */
	private Typeface typeface;
	
	/**
	 * 构造辩论评论适配器
	 * 
	 * @param context  当前页面上下文
	 * @param comments 评论数据列表
	 */
	public DebateInfoCommentAdapter(Context context, List<DebateInfoUserComment> comments) {
		this.comments = comments;
		this.context = context;
		// The cast requires the application object to be a WenbaApplication, else construction
		// throws ClassCastException.
		this.application = (WenbaApplication) this.context.getApplicationContext();
		this.typeface = application.getTypeface();
	}
	
	@Override
	public final int getViewTypeCount() {
		return 2;
	}
	
	@Override
	public final int getCount() {
		return comments.size();
	}
	
	@Override
	public final Object getItem(int position) {
		return comments.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so ids follow list order.
		return position;
	}
	
	@Override
	public final View getView(final int position, View view, ViewGroup parent) {
		DebateInfoUserComment comment = comments.get(position);
		// A row is inflated only when no recycled view is offered; the binding below rewrites the
		// views it touches either way.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.list_item_debate_info_comment, null);
		}
		ViewGroup oppositeOutLayout = (ViewGroup) view.findViewById(R.id.debate_opposite_layout);
		ViewGroup squareOutLayout = (ViewGroup) view.findViewById(R.id.debate_square_layout);
		ViewGroup oppositeLayout = (ViewGroup) view.findViewById(R.id.debate_opposite);
		ViewGroup squareLayout = (ViewGroup) view.findViewById(R.id.debate_square);
		TextView oppositeDateText = (TextView) view.findViewById(R.id.debate_opposite_date_text);
		// Both sides' date and like labels get the typeface on every bind, since a recycled row
		// may later show the other side.
		oppositeDateText.setTypeface(typeface);
		TextView squareDateText = (TextView) view.findViewById(R.id.debate_square_date_text);
		squareDateText.setTypeface(typeface);
		TextView squareZanText = (TextView) view.findViewById(R.id.square_zan_num_text);
		squareZanText.setTypeface(typeface);
		TextView oppositeZanText = (TextView) view.findViewById(R.id.opposite_zan_num_text);
		oppositeZanText.setTypeface(typeface);
		// The side code is parsed from a string: 1 is pro, 2 is con, a non-numeric code throws
		// NumberFormatException, and any other number hits default and binds no comment data.
		switch (Integer.parseInt(comment.getSquareOpposite())) {
			case 1 :// 正方观点
				TextView squareUserNameText = (TextView) view.findViewById(R.id.square_user_name_text);
				squareUserNameText.setVisibility(View.VISIBLE);
				squareUserNameText.setTypeface(typeface);
				squareUserNameText.setText(comment.getUserName());
				final CircularImage squareAvatar = (CircularImage) view.findViewById(R.id.square_avatar);
				try {
					// The literal text "null" is treated like a missing URL, the same as null or
					// empty.
					if (comment.getUserPic() != null && !comment.getUserPic().equals("") && !comment.getUserPic().equals("null")) {
						application.getCache().handleImageView(squareAvatar, comment.getUserPic(), "Maps");
					} else {
						// A null URL also drops the load still pending for the previous comment.
						application.getCache().handleImageView(squareAvatar, null, "Maps");
						// Clearing the drawable removes the avatar a recycled row showed for an
						// earlier comment.
						squareAvatar.setImageDrawable(null);
					}
				} catch (Exception e1) {
					// Cache errors are printed and swallowed so the name, time and text still
					// bind.
					e1.printStackTrace();
				}
				// formatTime returns null for a date that does not parse, and that null goes
				// straight to setText.
				squareDateText.setText(formatTime(comment.getCreateDate()));
				squareZanText.setText(comment.getZanNumber());
				// Showing one side and hiding the other matters because a recycled row may have
				// held a comment from the other side.
				squareOutLayout.setVisibility(View.VISIBLE);
				oppositeOutLayout.setVisibility(View.GONE);
				// Old children are removed first so content views do not pile up in the bubble
				// across rebinds.
				squareLayout.removeAllViews();
				squareLayout.setBackgroundResource(R.drawable.shape_nine_patch_square);
				// A new content view is inflated for each bind and added as the bubble's only
				// child.
				View contentDebate = LayoutInflater.from(context).inflate(R.layout.square_text_layout, null);
				TextView squareDebateContent = (TextView) contentDebate.findViewById(R.id.square_debate_content);
				squareDebateContent.setText(comment.getDebateContent());
				squareDebateContent.setTypeface(typeface);
				squareLayout.addView(contentDebate);
				break;
			case 2 :// 反方观点
				TextView oppositeUserNameText = (TextView) view.findViewById(R.id.opposite_user_name_text);
				oppositeUserNameText.setVisibility(View.VISIBLE);
				oppositeUserNameText.setTypeface(typeface);
				oppositeUserNameText.setText(comment.getUserName());
				final CircularImage oppositeAvatar = (CircularImage) view.findViewById(R.id.opposite_avatar);
				try {
					if (comment.getUserPic() != null && !comment.getUserPic().equals("") && !comment.getUserPic().equals("null")) {
						application.getCache().handleImageView(oppositeAvatar, comment.getUserPic(), "Maps");
					} else {
						// As on the pro side, a null URL is passed to the cache and the drawable
						// is cleared so no earlier avatar remains.
						application.getCache().handleImageView(oppositeAvatar, null, "Maps");
						oppositeAvatar.setImageDrawable(null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				oppositeDateText.setText(formatTime(comment.getCreateDate()));
				oppositeZanText.setText(comment.getZanNumber());
				// Con side mirrors the pro branch: its own layout shows, the pro layout hides.
				squareOutLayout.setVisibility(View.GONE);
				oppositeOutLayout.setVisibility(View.VISIBLE);
				oppositeLayout.removeAllViews();
				oppositeLayout.setBackgroundResource(R.drawable.shape_nine_patch_opposite);
				// The con bubble reuses square_text_layout and its square_debate_content id; only
				// the background resource differs from the pro side.
				View contentDebate1 = LayoutInflater.from(context).inflate(R.layout.square_text_layout, null);
				TextView oppositeDebateContent = (TextView) contentDebate1.findViewById(R.id.square_debate_content);
				oppositeDebateContent.setText(comment.getDebateContent());
				oppositeDebateContent.setTypeface(typeface);
				oppositeLayout.addView(contentDebate1);
				break;
			default :
				break;
		}
		return view;
	}
	
	/**
	 * 格式化时间为距离当前多久
	 * 
	 * @param date 时间
	 * @return 返回距离现在多久
	 */
	private static String formatTime(String date) {
		// Subtracts the parsed time from now and splits the gap into whole days, leftover hours
		// and leftover minutes; the largest non-zero unit is returned.
		long currentTimes = System.currentTimeMillis();
		// The pattern expects an eight-digit year-month-day, a space, then hours and minutes,
		// parsed in the device's default time zone.
		SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd HH:mm");
		// One minute in milliseconds, 60,000.
		long ms = 1000 * 60;
		try {
			long diff = currentTimes - simpleDate.parse(date).getTime();
			// e.g. a gap of 26 h 30 min gives days 1 and "1天前"; 90 min gives days 0, hours 1 and
			// "1小时前"; 45 s gives minutes 0 and "刚刚".
			long days = diff / (ms * 60 * 24);
			long hours = (diff / (ms * 60)) - days * 24;
			long minutes = (diff / ms) - days * 24 * 60 - hours * 60;
			// A future time gives a negative gap; integer division truncates toward zero, so every
			// part is zero or negative and the result is "刚刚".
			if (days > 0) {
				return days + "天前";
			} else if (hours > 0) {
				return hours + "小时前";
			} else if (minutes > 0) {
				return minutes + "分钟前";
			} else {
				return "刚刚";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Reached only after a ParseException, which is printed first.
		return null;
	}
}
