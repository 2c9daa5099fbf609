/*
 * Caches the icon, title, summary and container views of one function cell layout, so binding does
 * not repeat the findViewById lookups.
 */
package org.renlabex.wenba.modules.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;

public final class FunctionInfoViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public TextView summary;
    public LinearLayout container;

    /**
     * Each field is null if item_function_item has no view with the matching id, and a cast fails
     * if the view type differs.
     */
    public FunctionInfoViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.icon);
        title = (TextView) itemView.findViewById(R.id.title);
        summary = (TextView) itemView.findViewById(R.id.summary);
        container = (LinearLayout) itemView.findViewById(R.id.functionItemLayout);
    }
}
