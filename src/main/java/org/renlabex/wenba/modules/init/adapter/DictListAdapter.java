package org.renlabex.wenba.modules.init.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Dict;

/**
 * Adapter that shows Dict entries as one TextView row each, filled from getDictName(). It keeps
 * the list reference the constructor receives, so later changes the caller makes to that list
 * appear after notifyDataSetChanged.
 */
public final class DictListAdapter extends BaseAdapter {
    private Context context;
    private List<Dict> dicts;

    public DictListAdapter(Context context, List<Dict> dicts) {
        this.context = context;
        this.dicts = dicts;
    }

    @Override
    public final int getCount() {
        return dicts.size();
    }

    @Override
    public final Object getItem(int position) {
        return dicts.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is just the position, so an id follows the slot and not the Dict once the
        // list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is replaced; a new row is inflated from
        // item_text only when none is passed in.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_text, null);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_text);
        textView.setText((dicts.get(position)).getDictName());
        return convertView;
    }
}
