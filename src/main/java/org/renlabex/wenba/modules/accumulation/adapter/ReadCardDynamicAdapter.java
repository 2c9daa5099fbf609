/*
 * Binds ReadCardInfo items to dynamic_item rows, each with a relative time, content, description,
 * author and a nested comment list, and drives one reply bar shared by every row. Rows tag their
 * read label and comment area with their position and row view. showReplyBar expects such a view:
 * it shows the keyboard and installs a ReplyResizeListener, whose ScrollToReplyRunnable stores the
 * position in sendButton's tag and scrolls the row into place. ReplyClickListener then posts
 * SendReplyRunnable, which reads that tag to pick the card. Touching the list through
 * HideReplyBarTouchListener closes the bar.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.base.view.LinearLayoutForListView;
import org.renlabex.wenba.modules.base.view.resize.ResizeLayout;
import org.renlabex.wenba.modules.im.FaceRelativeLayout;
import org.renlabex.wenba.modules.im.ExpressionHelper;
import org.renlabex.wenba.util.DisplayUtils;

public final class ReadCardDynamicAdapter extends BaseAdapter {
    WenbaApplication app;
    List<ReadCardInfo> readCards;
    Context context;
    /**
     * Shared by all rows; it must contain et_reply, tv_send and ll_emoji, which the constructor
     * looks up once.
     */
    ViewGroup replyBar;
    ListView listView;
    /**
     * Set through setOnCommentListener and null until then.
     */
    CommentListener commentListener;
    EditText replyEditText;
    /**
     * Its tag holds the index of the card being replied to; ScrollToReplyRunnable writes it and
     * SendReplyRunnable reads it.
     */
    Button sendButton;
    FaceRelativeLayout faceLayout;
    ResizeLayout resizeLayout;
    private DeleteDynamicListener deleteDynamicListener;


    /**
     * The send button and list touch handlers are wired here, so they are active as soon as the
     * adapter exists. replyBar and listView must be non-null, and the application must be a
     * WenbaApplication.
     */
    public ReadCardDynamicAdapter(Context mContext, List<ReadCardInfo> readCards, ViewGroup replyBar, ListView listView, ResizeLayout resizeLayout) {
        this.app = (WenbaApplication) mContext.getApplicationContext();
        this.resizeLayout = resizeLayout;
        this.context = mContext;
        this.readCards = readCards;
        this.replyBar = replyBar;
        this.listView = listView;
        replyEditText = (EditText) replyBar.findViewById(R.id.et_reply);
        sendButton = (Button) replyBar.findViewById(R.id.tv_send);
        faceLayout = (FaceRelativeLayout) replyBar.findViewById(R.id.ll_emoji);
        sendButton.setOnClickListener(new ReplyClickListener(this));
        this.listView.setOnTouchListener(new HideReplyBarTouchListener(this));
    }

    /**
     * Same rules as CommentAdapter.formatTime: the largest positive unit among days, hours and
     * minutes, else the just-now literal, and null on a parse failure. Example: 45 min elapsed
     * gives 0 days, 0 hours and 45 minutes, so the result is 45 with the minute suffix.
     */
    private static String formatTime(String createDate) {
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
        long dayminus = 0;
        long hourminus = 0;
        long minutesminus = 0;
        String day = "";
        String hour = "";
        String minutes = "";
        String back = null;
        try {
            dayminus =
                    (currentTime - sdf.parse(createDate).getTime()) / (1000 * 60 * 60 * 24);
            hourminus =
                    (currentTime - sdf.parse(createDate).getTime()) / (1000 * 60 * 60) - 24
                            * dayminus;
            minutesminus =
                    (currentTime - sdf.parse(createDate).getTime()) / (1000 * 60) - 24
                            * dayminus * 60 - hourminus * 60;
            if (dayminus > 0) {
                day = String.valueOf(dayminus);
                back = day + "天前";
            } else if (hourminus > 0) {
                hour = String.valueOf(hourminus);
                back = hour + "小时前";
            } else if (minutesminus > 0) {
                minutes = String.valueOf(minutesminus);
                back = minutes + "分钟前";
            } else {
                back = "刚刚";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return back;
    }

    // 弹出回复输入框，键盘弹起时滚动到对应item
    void showReplyBar(View view) {
        EditText editText = (EditText) replyBar.findViewById(R.id.et_reply);
        // Focus is given to the field before the keyboard is requested, so the soft keyboard
        // attaches to this field.
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        DisplayUtils.showSoftKeyboard(context, editText);
        // Replaces any earlier resize listener, so only the latest view is scrolled to. view must
        // carry the dynamic_item_position and dynamic_item_view tags that ScrollToReplyRunnable
        // reads.
        resizeLayout.setOnResizeListener(new ReplyResizeListener(this, view));
    }

    @Override
    public int getCount() {
        return readCards.size();
    }

    @Override
    public Object getItem(int position) {
        return readCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; every text, tag, adapter, visibility and listener below is
        // reset for each position.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_item, null);
        }

        ReadCardInfo info = readCards.get(position);

        TextView commentTime = (TextView) convertView.findViewById(R.id.tv_commnet_time);
        commentTime.setText(formatTime(info.getCreateDate()));

        TextView content = (TextView) convertView.findViewById(R.id.tv_content_word);
        content.setText(ExpressionHelper.getInstace().getExpressionString(context, info.getContent()));

        convertView.findViewById(R.id.scroll_readcard_item);

        TextView des = (TextView) convertView.findViewById(R.id.tv_content_des);
        des.setText(info.getDescription());
        TextView author = (TextView) convertView.findViewById(R.id.tv_memorizecard_author);
        author.setText(info.getAuthor());

        TextView read = (TextView) convertView.findViewById(R.id.tv_read_click);
        // These tags let click handlers and ScrollToReplyRunnable recover the position and row
        // from the clicked view alone.
        read.setTag(R.id.dynamic_item_position,position);
        read.setTag(R.id.dynamic_item_view,convertView);
        read.setOnClickListener(new FirstActionClickListener(this));

        final ReadCardInfo card = readCards.get(position);

        final LinearLayoutForListView layoutForListView = (LinearLayoutForListView) convertView.findViewById(R.id.lv_comment);
        final TextView commentMore = (TextView) convertView.findViewById(R.id.tv_comment_more);

        final ViewGroup commentLinearLayout = (ViewGroup) convertView.findViewById(R.id.ll_dyanmic_item_comment);
        commentLinearLayout.setTag(R.id.dynamic_item_position, position);
        commentLinearLayout.setTag(R.id.dynamic_item_view, convertView);

        // Copying into a fresh list means neither sub-adapter nor the subList below shares the
        // card's own list; getComments() must be non-null.
        List<Comment> comments = new ArrayList<>();
        if (card.getComments().size() > 0) {
            for (int i = 0; i < card.getComments().size(); i++) {
                comments.add(card.getComments().get(i));
            }
        }

        // 评论总数是否大于5
        boolean isMoreOneSCreen = false;
        // Built on every pass but shown only when commentNum is not above 5 and not 0.
        SubCommentAdapter commentAdapter = new SubCommentAdapter(context, comments, R.dimen.text_size_small3);
        SubCommentAdapter commentPreviewAdapter = null;
        int commentNum = 0;
        // Any exception from getCommentNum leaves commentNum at 0, so the row gets the no-comment
        // layout.
        try {
            commentNum = card.getCommentNum();
        } catch (Exception e) {
        }
        // Uses the server count, not comments.size(). The preview takes at most the first five
        // loaded comments.
        if (commentNum > 5) {

            isMoreOneSCreen = true;
            // Example: commentNum 8 with 3 comments loaded previews those 3; with 9 loaded it
            // previews the first 5. subList is a view of the local copy, so later changes to the
            // card's list do not reach it.
            commentPreviewAdapter = new SubCommentAdapter(context, comments.subList(0, Math.min(5, comments.size())), R.dimen.text_size_small5);
        }

        // 评论列表
        if (isMoreOneSCreen) {
            // More than five comments: the preview list and the more button are shown, and the
            // ll_dyanmic_item_comment area is hidden.
            layoutForListView.setVisibility(View.VISIBLE);
            commentMore.setOnClickListener(new CommentButtonClickListener(this, card));
            commentMore.setText("更多评论");
            layoutForListView.setAdapter(commentPreviewAdapter);

            commentMore.setVisibility(View.VISIBLE);
            commentLinearLayout.setVisibility(View.GONE);
        } else {
            commentMore.setVisibility(View.GONE);
            // Zero comments hides the nested list and gives the comment area
            // SecondActionClickListener. Any other count up to 5, a negative one included, shows
            // the full list with ThirdActionClickListener.
            if (commentNum == 0) {
                layoutForListView.setVisibility(View.GONE);
                commentLinearLayout.setVisibility(View.VISIBLE);
                commentLinearLayout.setOnClickListener(new SecondActionClickListener(this));
            } else {
                layoutForListView.setVisibility(View.VISIBLE);
                layoutForListView.setAdapter(commentAdapter);
                commentLinearLayout.setVisibility(View.VISIBLE);
                commentLinearLayout.setOnClickListener(new ThirdActionClickListener(this));
            }
        }


        return convertView;
    }


    public void setOnCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Only the latest listener is kept.
     */
    public void setOnDeleteDynamicListener(DeleteDynamicListener deleteDynamicListener) {
        this.deleteDynamicListener = deleteDynamicListener;
    }
}
