/*
 * Binds Comment objects to subcomment_item rows inside a dynamic card: nickname, reply-prefixed
 * text passed through ExpressionHelper, and an avatar loaded with the application's imageOptions.
 * ReadCardDynamicAdapter creates a new one for each bound row, over either all loaded comments or
 * a preview of at most five.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.im.ExpressionHelper;

public final class SubCommentAdapter extends BaseAdapter {

    /**
     * Kept by reference; when built from subList it is a view over ReadCardDynamicAdapter's local
     * copy.
     */
    private List<Comment> comments;
    private Context context;
    private WenbaApplication app;
    private float textSize;

    public SubCommentAdapter(Context mContext, List<Comment> mComments, int resizeId) {
        this.comments = mComments;
        this.context = mContext;
        // Converted to pixels from the dimension resource id the caller passes, text_size_small3
        // or text_size_small5 in ReadCardDynamicAdapter.
        textSize = context.getResources().getDimension(resizeId);
        app = (WenbaApplication) context.getApplicationContext();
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
        // Ids are positions in the current list, not comment ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows get their name and content reset. The avatar is loaded when a URL is
        // present and cleared otherwise.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.subcomment_item, null);
        }
        Comment comment = comments.get(position);

        TextView tvName = (TextView) convertView.findViewById(R.id.tv_reply_nickName);
        tvName.setText(comment.getUserNickName());
        TextView tvComment = (TextView) convertView.findViewById(R.id.tv_memorizecard_content);
        // The prefix is joined before ExpressionHelper runs, so it goes through the same
        // conversion as the content.
        tvComment.setText(ExpressionHelper.getInstace().getExpressionString(context, "回复 :  " + comment.getContent()));
        RoundedImageView avatar = (RoundedImageView) convertView.findViewById(R.id.iv_reply_item_avatar);
        // With no URL, a pending load for the row's previous comment is cancelled, so it cannot
        // later paint a stale avatar into this row.
        if (!TextUtils.isEmpty(comment.getUserPicUrl())) {
            ImageLoader.getInstance().displayImage(comment.getUserPicUrl(), avatar, app.imageOptions, new SubCommentAvatarLoadingListener(this));
        } else {
            ImageLoader.getInstance().cancelDisplayTask(avatar);
            avatar.setImageDrawable(null);
        }
        return convertView;
    }


}
