/*
 * List adapter over a caller-owned list of top-level textbook classifications. Each row shows the
 * name in the application typeface and a cover image chosen by a character in that name. The list
 * is held by reference, not copied, so callers change it and then call notifyDataSetChanged. Rows
 * recycle their child views through a ClassificationViewHolder kept in the view tag.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookRadioClassification;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * <p>
 * Description: 教材电台适配器
 * </p>
 */
public final class ClassificationAdapter extends BaseAdapter {
    private Context context;
    private WenbaApplication application;
    private Typeface typeface;
    /**
     * Same List instance the caller passed in; size and items are read live on every call.
     */
    private List<TextBookRadioClassification> classifications;

    public ClassificationAdapter(
            Context context, List<TextBookRadioClassification> classifications) {
        this.context = context;
        this.application = (WenbaApplication) this.context.getApplicationContext();
        this.classifications = classifications;

        // Fetched once from the application and reused for every row.
        typeface = application.getTypeface();
    }

    /**
     * 获取列表长度
     */
    @Override
    public int getCount() {
        return classifications.size();
    }

    /**
     * 获取指定位置的item数据
     */
    @Override
    public Object getItem(int position) {
        return classifications.get(position);
    }

    /**
     * 获取指定位置的item id
     */
    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    /**
     * 生成每一行的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassificationViewHolder holder;
        // On first use of a row view, inflate it and cache its child lookups in a holder tag; a
        // recycled view reuses that holder and skips findViewById.
        if (convertView == null) {
            holder = new ClassificationViewHolder(this);
            // Inflated with a null parent, so the item root's layout_ attributes are not resolved
            // against the list.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_textbookradio_classification_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.textbookRadioClassificationNameTextView);
            holder.imageView = (RoundedImageView) convertView.findViewById(R.id.headImageView);
            convertView.setTag(holder);
        } else {
            holder = (ClassificationViewHolder) convertView.getTag();
        }

        TextBookRadioClassification classification = classifications.get(position);
        holder.nameView.setText(classification.getName());
        // The cover is chosen next by checks in a fixed order where the first match wins: a name
        // containing both "人" and "北" gets renjiao, and a name with none of the three characters
        // gets default_photo. Every branch sets a background, so a recycled view never keeps an
        // earlier row's cover.
        holder.nameView.setTypeface(typeface);

        // 按教材名称选择封面
        if (classification.getName().contains("人")){
            holder.imageView.setBackgroundResource(R.drawable.renjiao);
        }else if (classification.getName().contains("北")){
            holder.imageView.setBackgroundResource(R.drawable.beishida);
        }else if (classification.getName().contains("苏")) {
            holder.imageView.setBackgroundResource(R.drawable.sujiao);
        }else {
            holder.imageView.setBackgroundResource(R.drawable.default_photo);
        }

        return convertView;
    }

}
