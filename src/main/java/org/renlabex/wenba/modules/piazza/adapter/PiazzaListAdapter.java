/*
 * Binds the feed of PiazzaInfo posts to piazza_list_item rows and owns the single reply box that
 * all rows share. Each row shows avatar, nickname, relative time, content, an optional picture
 * strip and up to five comments through a nested CommentListAdapter. Tapping "回复" runs
 * CommentReplyClickListener, which opens the keyboard. ReplyKeyboardResizeListener then runs
 * ShowReplyBoxRunnable or ReplyBoxKeyboardRunnable, which store the row index in replySendButton's
 * tag and scroll the list. ReplySendRunnable later reads that tag to pick the post to comment on,
 * and ReplyDismissTouchListener closes the box when the list is touched.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.entitys.Pic;
import org.renlabex.wenba.modules.base.view.LinearLayoutForListView;
import org.renlabex.wenba.modules.base.view.resize.ResizeLayout;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.im.FaceRelativeLayout;
import org.renlabex.wenba.modules.im.ExpressionHelper;

public final class PiazzaListAdapter extends BaseAdapter {
	Context context;
	List<PiazzaInfo> piazzaList;
	private TextView titleView;
	/**
	 * Reply panel shared by all rows; the listener and runnable classes show and hide it directly.
	 */
	ViewGroup replyBox;
	EditText replyEditText;
	Button replySendButton;
	ListView listView;
	/**
	 * Hidden while the reply box is open and shown again when the box closes without the
	 * expression panel, by the reply runnables.
	 */
	LinearLayout replyContainer;
	ResizeLayout resizeLayout;
	private Typeface typeface;
	private WenbaApplication app;
	/**
	 * Expression panel inside the reply box; ReplyBoxKeyboardRunnable checks whether it is showing
	 * to decide if the box stays open.
	 */
	FaceRelativeLayout faceLayout;

	/**
	 * viewGroup is the reply box and must contain piazza_reply_content, piazza_comment_send_button
	 * and face_layout; the lookups below need replyBox to be assigned first.
	 */
	public PiazzaListAdapter(Context context, List<PiazzaInfo> piazzaList, ViewGroup viewGroup,
			ListView lv, ResizeLayout restizeLayout, LinearLayout replyContainer) {
		this.app = (WenbaApplication) context.getApplicationContext();
		this.typeface = this.app.getTypeface();
		this.resizeLayout = restizeLayout;
		this.context = context;
		this.piazzaList = piazzaList;
		this.replyContainer = replyContainer;
		this.replyBox = viewGroup;
		this.listView = lv;
		this.replyEditText = ((EditText) this.replyBox.findViewById(R.id.piazza_reply_content));
		this.replyEditText.setTypeface(this.typeface);
		this.replySendButton = ((Button) this.replyBox.findViewById(R.id.piazza_comment_send_button));
		this.replySendButton.setTypeface(this.typeface);
		this.faceLayout = ((FaceRelativeLayout) this.replyBox.findViewById(R.id.face_layout));
		this.replySendButton.setOnClickListener(new ReplySendClickListener(this));
		// Any touch on the list closes the reply box. The touch listener returns false, so the
		// list still scrolls.
		this.listView.setOnTouchListener(new ReplyDismissTouchListener(this));
	}

	/**
	 * Relative time as in the comment adapters. For example, 45 minutes ago gives day 0, hour 0,
	 * min 45 and "45分钟前". A parse failure returns null, which setText shows as empty text.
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
		return this.piazzaList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.piazzaList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(this.context).inflate(R.layout.piazza_list_item, null);
		}
		PiazzaInfo piazzaInfo = this.piazzaList.get(position);

		view.findViewById(R.id.piazza_item_holder);
		this.titleView = ((TextView) view.findViewById(R.id.piazza_item_title));
		this.titleView.setTypeface(this.typeface);
		RoundedImageView roundedImageView_Head = (RoundedImageView) view.findViewById(R.id.rounded_ImageView_Pic);
		// The avatar loads through the application cache only when a URL exists; exceptions are
		// printed and the row still binds.
		if (!TextUtils.isEmpty(piazzaInfo.getUserPicUrl())) {
			try {
				app.getCache().handleImageView(roundedImageView_Head, piazzaInfo.getUserPicUrl(), "Maps");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		TextView textView_NickName = (TextView) view.findViewById(R.id.piazza_item_nickname);
		textView_NickName.setText(piazzaInfo.getUserNickName());
		textView_NickName.setTypeface(this.typeface);
		// This view, piazza_item_time, receives the relative time, and the next one,
		// piazza_item_content, receives the expression-parsed content.
		TextView textView_Content = (TextView) view.findViewById(R.id.piazza_item_time);
		textView_Content.setText(formatTime(piazzaInfo.getCreateDate()));
		textView_Content.setTypeface(this.typeface);
		TextView textView_Time = (TextView) view.findViewById(R.id.piazza_item_content);
		textView_Time.setText(ExpressionHelper.getInstace().getExpressionString(this.context, piazzaInfo.getContent()));
		textView_Time.setTypeface(this.typeface);
		TextView textView_Reply = (TextView) view.findViewById(R.id.piazza_item_reply);
		textView_Reply.setTypeface(this.typeface);
		// These tags let the reply runnables find this row's index and root view. They are set on
		// every bind, so a recycled row reports its current position.
		textView_Reply.setTag(R.id.piazza_id, Integer.valueOf(position));
		textView_Reply.setTag(R.id.root_view, view);
		textView_Reply.setOnClickListener(new CommentReplyClickListener(this));
		List<Pic> pics = this.piazzaList.get(position).getPics();
		LinearLayoutForListView linearLayoutForListView_Pic = (LinearLayoutForListView) view.findViewById(R.id.grid_piazza_photo);
		// A null or empty picture list hides the strip. Otherwise a new PiazzaPicGridAdapter is
		// built on each bind, and PiazzaPicClickListener gets the same list.
		if ((pics == null) || (pics.size() == 0)) {
			linearLayoutForListView_Pic.setVisibility(View.GONE);
		} else {
			linearLayoutForListView_Pic.setVisibility(View.VISIBLE);
			PiazzaPicGridAdapter piazzaPicGridAdapter = new PiazzaPicGridAdapter(this.context, pics);
			linearLayoutForListView_Pic.setAdapter(piazzaPicGridAdapter);
			piazzaPicGridAdapter.setOnClickListener(new PiazzaPicClickListener(this, pics));
		}
		// Comments are copied into a new list, so the nested adapters and the subList below refer
		// to this copy rather than the post's own list.
		List<PiazzaInfoComment> comments1 = new ArrayList<PiazzaInfoComment>();
		PiazzaInfo info = this.piazzaList.get(position);
		LinearLayoutForListView linearLayoutForListView_Comment = (LinearLayoutForListView) view
				.findViewById(R.id.piazza_comment_list);
		TextView textView_More = (TextView) view.findViewById(R.id.piazza_comment_more);
		ViewGroup group = (ViewGroup) view.findViewById(R.id.root_view_comment);
		group.setTag(R.id.piazza_id, Integer.valueOf(position));
		group.setTag(R.id.root_view, view);
		if (info.getComments().size() > 0) {
			for (int j = 0; j < info.getComments().size(); j++) {
				comments1.add(info.getComments().get(j));
			}
		}
		CommentListAdapter commentListAdapter = new CommentListAdapter(this.context, comments1, R.dimen.text_size_12);
		CommentListAdapter commentListAdapterTemp = null;
		int pic = 0;
		try {
			// The post's comment count, not the number of loaded comments, picks the layout. If
			// the getter throws, the count stays 0 and the comment section is hidden.
			pic = info.getCommentNum();
		} catch (Exception e) {
		}
		// Above five, only the first min(5, loaded) comments are shown. For example, count 8 with
		// 3 loaded shows 3, so subList never runs past the list.
		if (pic > 5) {
			commentListAdapterTemp = new CommentListAdapter(this.context, comments1.subList(0, Math.min(5, comments1.size())), R.dimen.text_size_12);
		}
		// Many comments: show the preview list and a "更多评论" link that opens the full list
		// activity, and hide the comment area group.
		if (pic > 5) {
            linearLayoutForListView_Comment.setVisibility(View.VISIBLE);
            textView_More.setOnClickListener(new OpenCommentListClickListener(this, info));
            textView_More.setText("更多评论");
            textView_More.setTypeface(this.typeface);
            linearLayoutForListView_Comment.setAdapter(commentListAdapterTemp);
            textView_More.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
		} else {
            textView_More.setVisibility(View.GONE);
            // A count of zero hides the whole comment section. One to five shows every loaded
            // comment and attaches PiazzaItemClickListener to the visible comment area.
            if (pic == 0) {
                linearLayoutForListView_Comment.setVisibility(View.GONE);
                group.setVisibility(View.GONE);
            } else {
				linearLayoutForListView_Comment.setVisibility(View.VISIBLE);
                linearLayoutForListView_Comment.setAdapter(commentListAdapter);
                group.setVisibility(View.VISIBLE);
                group.setOnClickListener(new PiazzaItemClickListener(this));
            }
		}
		return view;
	}

	/**
	 * 点击评论区：与“回复”一样，在该行弹出回复框（视图带有 piazza_id 和 root_view 标签）。
	 */
	static void handleItemClick(PiazzaListAdapter adapter, View view) {
		new CommentReplyClickListener(adapter).onClick(view);
	}
}
