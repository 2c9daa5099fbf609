/*
 * RecyclerView adapter for the function cells in one home category. It shows each
 * AppHomeFunctionInfo's title and summary in the app typeface and colors the title by the
 * category's index. Clicks go to the registered FunctionItemListener through
 * FunctionInfoClickListener.
 */
package org.renlabex.wenba.modules.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.AppHomeFunctionInfo;

public final class FunctionInfoListAdapter extends RecyclerView.Adapter<FunctionInfoViewHolder> {

    private Context context;
    private List<AppHomeFunctionInfo> functions;
    private WenbaApplication app;
    private Typeface typeface;

    /**
     * Set through setOnHomeFunctionItemEventListener and read by FunctionInfoClickListener when a
     * cell is clicked.
     */
    FunctionItemListener cb;

    /**
     * The index of this category in the outer HomeFunctionAdapter list. It picks the title color
     * and is not an item index.
     */
    private int position;

    public FunctionInfoListAdapter(Context context, List<AppHomeFunctionInfo> functions, int position) {
        this.context = context;
        app = (WenbaApplication) this.context.getApplicationContext();
        this.functions = functions;
        this.position = position;
        typeface = app.getTypeface();
    }

    @Override
    public final int getItemCount() {
        return functions.size();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onBindViewHolder(FunctionInfoViewHolder holder, int viewType) {
        // Despite its name, the second argument is the adapter position of the item being bound.
        AppHomeFunctionInfo info = functions.get(viewType);
        holder.title.setText(info.getTitle());
        holder.title.setTypeface(typeface);
        // Index 0 uses FunctionLevelDetail, 1 detailBlue, 2 detailGreen and 3 detailOrange. Any
        // index from 4 up falls back to FunctionLevelDetail, so category 5 looks like category 0.
        if (position == 0) {
            holder.title.setTextColor(context.getResources().getColor(R.color.FunctionLevelDetail));
        } else if (position == 1) {
            holder.title.setTextColor(context.getResources().getColor(R.color.detailBlue));
        } else if (position == 2) {
            holder.title.setTextColor(context.getResources().getColor(R.color.detailGreen));
        } else if (position == 3) {
            holder.title.setTextColor(context.getResources().getColor(R.color.detailOrange));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.FunctionLevelDetail));
        }

        holder.summary.setText(info.getSummary());
        holder.summary.setTypeface(typeface);
        // A new listener is attached on every bind, capturing the item for this position, so a
        // recycled view never keeps the click target of its earlier item.
        holder.itemView.setOnClickListener(new FunctionInfoClickListener(this, info));
    }

    @Override
    public final FunctionInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item layout's root are not applied
        // during inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.item_function_item, null);
        FunctionInfoViewHolder holder = new FunctionInfoViewHolder(view);
        return holder;
    }

    public final void setOnHomeFunctionItemEventListener(FunctionItemListener cb) {
        this.cb = cb;
    }

}
