/*
 * Binds a list of Comment objects to fragment_reply_item rows: avatar, nickname, content passed
 * through ExpressionHelper, a relative time label, and a delete link shown only on the signed-in
 * user's own comments. The list is stored by reference, and DeleteCompleteRunnable removes entries
 * from it directly. Deleting runs as a chain: DeleteClickListener opens a dialog,
 * ConfirmDeleteClickListener sends the request, and DeleteResponseListener posts
 * DeleteCompleteRunnable. That runnable edits the list, refreshes the adapter and calls the
 * DeleteListener given to setDeleteListener.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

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
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.im.ExpressionHelper;

public final class CommentAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so removals made by DeleteCompleteRunnable are visible to
     * whoever passed the list in.
     */
    List<Comment> comments;
    Context context;
    /**
     * Optional; while null, deletions finish without notifying anyone, because
     * DeleteCompleteRunnable checks for null.
     */
    DeleteListener deleteListener;
    /**
     * Supplies imageOptions for avatar loads and user, whose id decides delete visibility and is
     * sent with delete requests.
     */
    WenbaApplication app;
    private float textSize;
    private Typeface typeface;

    public CommentAdapter(Context mContext, List<Comment> mComments, int resizeId) {
        this.comments = mComments;
        this.context = mContext;
        // The application object must be a WenbaApplication or this cast throws
        // ClassCastException.
        app = (WenbaApplication) context.getApplicationContext();
        typeface = app.getTypeface();
        textSize = context.getResources().getDimension(resizeId);
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the list index, so it shifts when an earlier comment is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every view below is reset for each position,
        // including the avatar and the delete link.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_reply_item, null);
        }

        Comment comment = comments.get(position);

        RoundedImageView avatar = (RoundedImageView) convertView.findViewById(R.id.iv_reply_item_avatar);
        // A recycled row may still have an avatar load pending for its previous comment; with no
        // URL that task is cancelled and the image cleared, so the old picture cannot appear.
        if (!TextUtils.isEmpty(comment.getUserPicUrl())) {
            ImageLoader.getInstance().displayImage(comment.getUserPicUrl(), avatar, app.imageOptions, new AvatarLoadingListener(this));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(avatar);
            avatar.setImageDrawable(null);
        }

        TextView nickName = (TextView) convertView.findViewById(R.id.tv_reply_nickName);
        nickName.setText(comment.getUserNickName());
        nickName.setTypeface(typeface);

        TextView reply = (TextView) convertView.findViewById(R.id.tv_memorizecard_content);
        reply.setText(ExpressionHelper.getInstace().getExpressionString(context, comment.getContent()));
        reply.setTypeface(typeface);

        TextView replyTime = (TextView) convertView.findViewById(R.id.tv_item_reply_time);
        replyTime.setText(formatTime(comment.getCreateDate()));
        replyTime.setTypeface(typeface);


        TextView delete = (TextView) convertView.findViewById(R.id.tv_delete);
        delete.setTypeface(typeface);
        // Requires app.user and its id to be non-null. INVISIBLE rather than GONE keeps the link's
        // space, so rows lay out alike whoever wrote them.
        if (app.user.getId().equals(comment.getUserId()))
            delete.setVisibility(View.VISIBLE);
        else
            delete.setVisibility(View.INVISIBLE);

        // Bound on every pass with this pass's position and comment, so a recycled row never keeps
        // the previous row's delete target.
        delete.setOnClickListener(new DeleteClickListener(this, position, comment));

        return convertView;
    }

    /**
     * Turns a createDate in yyyyMMdd HH:mm form, read in the default time zone, into a relative
     * label. It reports whole days if at least one day has passed, else whole hours, else whole
     * minutes, else the just-now literal.
     */
    private static String formatTime(String createDate) {
        String back = null;
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
        long dayminus = 0;
        long hourminus = 0;
        long minutesminus = 0;
        String day = "";
        String hour = "";
        String minutes = "";
        try {
            // The same parse is repeated for each unit. For 26 h 30 min elapsed: dayminus = 1,
            // hourminus = 26 - 24 = 2, and minutesminus = 1590 - 1440 - 120 = 30.
            dayminus =
                    (currentTime - sdf.parse(createDate).getTime()) / (1000 * 60 * 60 * 24);
            hourminus =
                    (currentTime - sdf.parse(createDate).getTime()) / (1000 * 60 * 60) - 24
                            * dayminus;
            minutesminus =
                    (currentTime - sdf.parse(createDate).getTime()) / (1000 * 60) - 24
                            * dayminus * 60 - hourminus * 60;
            // Only the largest positive unit is reported: 26 h 30 min gives 1 with the day suffix,
            // and 3 h 20 min gives 3 with the hour suffix. Under one minute, or a createDate in
            // the future, every part is zero or negative and the last branch is taken.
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
            // Parse failures are only logged; back stays null, so the time TextView is given null.
            e.printStackTrace();
        }

        return back;
    }


    /**
     * DeleteCompleteRunnable reads this field when it runs, so the listener set most recently is
     * the one notified.
     */
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
