/*
 * Binds MemoryCardInfo items to memorizecard_item rows, showing author, content and a combined
 * line with the comment and recite counts. The list is kept by reference, so a caller that changes
 * it must call notifyDataSetChanged before the ListView reads it again.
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
import org.renlabex.wenba.entitys.MemoryCardInfo;

public final class MemoryCardAdapter extends BaseAdapter {

    private List<MemoryCardInfo> memoryCards;
    private Context context;
    private WenbaApplication app;


    public MemoryCardAdapter(Context mContext, List<MemoryCardInfo> mMemoryCards) {
        this.context = mContext;
        this.memoryCards = mMemoryCards;
        app = (WenbaApplication) context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return memoryCards.size();
    }

    @Override
    public Object getItem(int position) {
        return memoryCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused unchanged; each of the three TextViews is set on every call, so
        // no text from an earlier item remains.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.memorizecard_item, null);
        }

        MemoryCardInfo memoryCard = memoryCards.get(position);
        convertView.findViewById(R.id.ll_memorizecard_parent);

        TextView author = (TextView) convertView.findViewById(R.id.tv_memorizecard_author);
        author.setText(memoryCard.getAuthor());
        TextView content = (TextView) convertView.findViewById(R.id.tv_memorizecard_content);
        content.setText(memoryCard.getContent());
        TextView num = (TextView) convertView.findViewById(R.id.tv_memorizecard_read);
        // Both counts are concatenated as given. Example: 3 comments and 12 recitals give
        // 3人评论/12人已背.
        num.setText(memoryCard.getCommentNum() + "人评论/" + memoryCard.getReciteNumber() + "人已背");

        return convertView;
    }
}
