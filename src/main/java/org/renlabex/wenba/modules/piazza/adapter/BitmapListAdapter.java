/*
 * Supplies post_piazza_item views for a list of bitmaps, each with an image and a delete icon.
 * Delete taps reach the listener set through setDeleteOnClickListener by way of a
 * BitmapDeleteClickListener, which tags the icon with the item position. When showDelete is false,
 * the last item's icon is hidden.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import org.renlabex.wenba.R;

/**
 * 图片列表适配器
 * 
 * 
 */
public final class BitmapListAdapter extends BaseAdapter {
    /**
     * Package-private so BitmapDeleteClickListener can read it at click time; it is null until
     * set, and delete taps then do nothing.
     */
    View.OnClickListener deleteListener;

    /**
     * Stays true when the two-argument constructor is used.
     */
    private boolean showDelete = true;
    private Context context;
    private List<Bitmap> bitmaps;

    public BitmapListAdapter(Context context, List<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    public BitmapListAdapter(Context context, List<Bitmap> bitmaps, boolean showDelete) {
        this.context = context;
        this.bitmaps = bitmaps;
        this.showDelete = showDelete;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return bitmaps.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getItem(int position) {
        return bitmaps.get(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.post_piazza_item, null);
        }
        ImageView delete = (ImageView) convertView.findViewById(R.id.delete);
        // Only the last position loses its icon, and only when showDelete is false: with 3
        // bitmaps, positions 0 and 1 keep it and 2 hides it. The VISIBLE branch restores icons on
        // recycled views.
        if (position == bitmaps.size() - 1 && !showDelete) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        // A new listener on each bind replaces the one on a recycled view, so the tag always
        // carries the current position.
        delete.setOnClickListener(new BitmapDeleteClickListener(this, position));
        ImageView imageview = (ImageView) convertView.findViewById(R.id.image);
        imageview.setImageBitmap(bitmaps.get(position));

        return convertView;
    }

    /**
     * Later binds and existing listeners pick this up, because the listener is read at click time.
     */
    public final void setDeleteOnClickListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
