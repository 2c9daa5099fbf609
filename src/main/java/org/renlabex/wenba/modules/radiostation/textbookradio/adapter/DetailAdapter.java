/*
 * List adapter for the lesson entries of one textbook grade. Each row shows a numbered lesson
 * title and the lesson content with all whitespace stripped, both in the application typeface. It
 * reads the caller's list by reference, so rows reflect whatever that list holds when the adapter
 * is notified. Row views recycle through a DetailViewHolder kept in the view tag.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * <p>
 * Description: 教材电台详情列表适配器
 * </p>
 */
@SuppressLint("SimpleDateFormat")
public final class DetailAdapter extends BaseAdapter {
    private Context context;
    private WenbaApplication application;
    private Typeface typeface;
    /**
     * Caller's list, not a copy; getCount and getView read it on every call.
     */
    private List<TextBookRadioDetail> details;

    public DetailAdapter(Context context, List<TextBookRadioDetail> details) {
        this.context = context;
        this.application = (WenbaApplication) this.context.getApplicationContext();
        this.details = details;

        typeface = application.getTypeface();
    }

    /**
     * 获取列表长度
     */
    @Override
    public int getCount() {
        return details.size();
    }

    /**
     * 获取指定位置的item数据
     */
    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    /**
     * 获取指定位置的item id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 生成每一行的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder holder;
        if (convertView == null) {
            holder = new DetailViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_textbookradio_detail_item, null);
            holder.container = (LinearLayout) convertView.findViewById(R.id.textbookradioLinearLayout);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleTextView);
            holder.contentText = (TextView) convertView.findViewById(R.id.contentTextView);
            holder.imageView = (ImageView)convertView.findViewById(R.id.radioImageView);
            convertView.setTag(holder);
        } else {
            holder = (DetailViewHolder) convertView.getTag();
        }
        TextBookRadioDetail detail = details.get(position);

        // Lessons are numbered from 1: position 0 passes 1 to DisplayUtils.foematInteger, and its
        // result sits between "第" and "课：" ahead of the title.
        String index = DisplayUtils.foematInteger(position + 1);
        holder.titleText.setText("第" + index + "课：" + detail.getTitle());
        holder.titleText.setTypeface(typeface);

        // The pattern \s* removes every whitespace character, including line breaks, so "a b\nc"
        // shows as "abc"; a null content would throw here.
        holder.contentText.setText(detail.getContent().replaceAll("\\s*",""));
        holder.contentText.setTypeface(typeface);
        return convertView;
    }

}
