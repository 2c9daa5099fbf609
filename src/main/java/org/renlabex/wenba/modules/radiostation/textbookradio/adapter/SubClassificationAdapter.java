/*
 * Grid adapter over one classification's sub-entries, showing each name in the application
 * typeface. TextBookRadioHandler builds a new instance whenever the selected textbook changes and
 * passes that entry's child list directly. Row views recycle through a SubClassificationViewHolder
 * kept in the view tag.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookRadioClassification;

/**
 * <p>
 * Description: 教材电台适配器
 * </p>
 */
public final class SubClassificationAdapter extends BaseAdapter {
    private Context context;
    private WenbaApplication application;
    private Typeface typeface;
    /**
     * Child list of whichever textbook is current, not copied; a null list would throw as soon as
     * getCount runs.
     */
    private List<TextBookRadioClassification> classifications;

    public SubClassificationAdapter(
            Context context, List<TextBookRadioClassification> classifications) {
        this.context = context;
        this.application = (WenbaApplication) this.context.getApplicationContext();
        this.classifications = classifications;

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
        // Position as the id; SubClassificationItemClickListener fetches the entry through
        // getItem(position), not through this id.
        return position;
    }

    /**
     * 生成每一行的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubClassificationViewHolder holder;
        // First use inflates the grade item layout and caches the container and name view; later
        // calls reuse the holder from the tag.
        if (convertView == null) {
            holder = new SubClassificationViewHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_textbookradio_classification_grade_item, null);

            holder.container = (RelativeLayout) convertView.findViewById(R.id.textbookRadioClassificationRelativeLayout);
            holder.nameView = (TextView) convertView.findViewById(R.id.textbookRadioClassificationNameTextView);
            convertView.setTag(holder);
        } else {
            holder = (SubClassificationViewHolder) convertView.getTag();
        }

        TextBookRadioClassification classification = classifications.get(position);
        // Only the name is written per row, so a recycled view just has its text and typeface
        // overwritten.
        holder.nameView.setText(classification.getName());
        holder.nameView.setTypeface(typeface);

        return convertView;
    }

}
