/*
 * Binds ReadCardInfo items to the same memorizecard_item layout that MemoryCardAdapter uses, so
 * the two lists look alike. Here the count line shows the visit count instead of the recite count.
 * The list is kept by reference and is not copied.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ReadCardInfo;

public final class ReadCardAdapter extends BaseAdapter {

    private List<ReadCardInfo> readCards;
    private Context context;
    private WenbaApplication app;


    public ReadCardAdapter(Context mContext, List<ReadCardInfo> mReadCards) {
        this.context = mContext;
        this.readCards = mReadCards;
        app = (WenbaApplication) context.getApplicationContext();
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
        // Ids are positions, so they change whenever an earlier item is added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old views; author, content and count are all overwritten below,
        // so nothing from the previous item shows through.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.memorizecard_item, null);
        }

        ReadCardInfo info = readCards.get(position);
        convertView.findViewById(R.id.ll_memorizecard_parent);
        TextView author = (TextView) convertView.findViewById(R.id.tv_memorizecard_author);
        author.setText(info.getAuthor());
        TextView content = (TextView) convertView.findViewById(R.id.tv_memorizecard_content);
        content.setText(info.getContent());
        TextView num = (TextView) convertView.findViewById(R.id.tv_memorizecard_read);
        // Example: 2 comments and 40 visits give 2人评论/40人阅读.
        num.setText(info.getCommentNum() + "人评论/" + info.getVisitCount() + "人阅读");
        return convertView;
    }


}
