/*
 * ListView adapter for the home screen's function categories. Each row shows the category name on
 * one of four backgrounds that repeat by position. getView then builds a four-column grid of that
 * category's functions, whose clicks FunctionItemClickForwarder turns into tab switches on the
 * main activity.
 */
package org.renlabex.wenba.modules.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.AppHomeFunction;
import org.renlabex.wenba.entitys.AppHomeFunctionInfo;
import org.renlabex.wenba.modules.MainActivity;

public final class HomeFunctionAdapter extends BaseAdapter {

    /**
     * Read by FunctionItemClickForwarder for toasts.
     */
    Context context;
    MainActivity mainActivity;
    private List<AppHomeFunction> functions;
    private WenbaApplication app;
    private Typeface typeface;

    /**
     * Replaced on every getView call, so these hold only the grid and adapter of the row bound
     * most recently.
     */
    public RecyclerView recyclerView;
    public FunctionInfoListAdapter adapter;

    public HomeFunctionAdapter(Context context, List<AppHomeFunction> data, MainActivity mainActivity) {
        this.context = context;
        app = (WenbaApplication) this.context.getApplicationContext();
        this.functions = data;
        this.mainActivity = mainActivity;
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
        FunctionNameHolder holder = null;
        // A new row is inflated and tagged with its holder. A recycled row gets its holder back
        // from the tag, which works only because every row is tagged here.
        if (convertView == null) {
            holder = new FunctionNameHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_function, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.functionId);
            convertView.setTag(holder);
        } else {
            holder = (FunctionNameHolder) convertView.getTag();
        }
        AppHomeFunction function = functions.get(position);

        // Backgrounds repeat every four rows. For example, position 5 gives 5 % 4 = 1 and uses
        // bg_63cd77. Since position is never negative, one of the four branches always runs.
        int six = position % 4;
        if (six == 0) {
            holder.nameView.setBackgroundResource(R.drawable.bg_58b5f3);
        } else if (1 == six) {
            holder.nameView.setBackgroundResource(R.drawable.bg_63cd77);
        } else if (2 == six) {
            holder.nameView.setBackgroundResource(R.drawable.bg_5452d6);
        } else if (3 == six) {
            holder.nameView.setBackgroundResource(R.drawable.bg_fcbb50);
        }
        holder.nameView.setText(function.getDictName());
        holder.nameView.setTypeface(typeface);
        // The grid is rebuilt on every getView, recycled rows included, so a reused row shows its
        // new category's functions.
        setFunctionNameListView(position, convertView);
        return convertView;
    }

    /**
     * 设置该分类下的功能条目列表
     */
    public final void setFunctionNameListView(int position, View convertView) {
        AppHomeFunction function = functions.get(position);
        recyclerView = (RecyclerView) convertView.findViewById(R.id.detailFunction);
        // This local list hides the field of the same name; it holds the category's
        // AppHomeFunctionInfo items.
        List<AppHomeFunctionInfo> functions = function.getAppHomeFunctions();
        // Four columns per row; for example, 10 functions fill 3 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The category position is passed on so FunctionInfoListAdapter can choose its title
        // color.
        adapter = new FunctionInfoListAdapter(context, functions, position);
        recyclerView.setAdapter(adapter);
        // Set right after the adapter is attached, so the callback is in place before a user can
        // click a cell.
        adapter.setOnHomeFunctionItemEventListener(new FunctionItemClickForwarder(this));
    }
}
