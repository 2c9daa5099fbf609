/*
 * ListView adapter for the praise-detail list. It shows each PraiseDetail's creation date and
 * content in the app typeface on a semi-transparent background. Rows are recycled through a
 * PraiseDetailHolder kept in the view tag. The list it reads is the same one that
 * PraiseDetailUpdateTask changes before it sends the refresh message.
 */
package org.renlabex.wenba.modules.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PraiseDetail;

public final class PraiseDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read on every getCount and getView, so changes made to the list elsewhere appear after
     * notifyDataSetChanged.
     */
    private List<PraiseDetail> functions;
    private WenbaApplication app;
    private Typeface typeface;

    public PraiseDetailAdapter(Context context, List<PraiseDetail> data) {
        this.context = context;
        app = (WenbaApplication) this.context.getApplicationContext();
        this.functions = data;
        typeface = app.getTypeface();
    }

    @Override
    public final int getCount() {
        return functions.size();
    }

    @Override
    public final Object getItem(int position) {
        return functions.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PraiseDetailHolder holder = null;
        // The holder is filled only when a row is inflated. Recycled rows reuse the one stored in
        // their tag.
        if (convertView == null) {
            holder = new PraiseDetailHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_praise_detail, null);
            holder.container = (LinearLayout) convertView.findViewById(R.id.funId);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.extraView = (TextView) convertView.findViewById(R.id.extraView);
            // The content field is bound to the view with id summary.
            holder.content = (TextView) convertView.findViewById(R.id.summary);
            convertView.setTag(holder);
        } else {
            holder = (PraiseDetailHolder) convertView.getTag();
        }
        PraiseDetail function = functions.get(position);
        // Sets the background alpha to 180 of 255, about 70 percent opaque. The layout must give
        // funId a background, or getBackground returns null and this throws.
        holder.container.getBackground().setAlpha(180);
        holder.date.setText(function.getCreateDate());
        holder.date.setTypeface(typeface);
        holder.content.setText(function.getPraiseContent());
        holder.content.setTypeface(typeface);
        // extraView gets only the typeface; its text comes from the layout.
        holder.extraView.setTypeface(typeface);
        return convertView;
    }
}
