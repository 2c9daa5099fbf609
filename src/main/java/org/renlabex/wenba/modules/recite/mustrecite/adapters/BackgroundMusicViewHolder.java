/*
 * RecyclerView holder for a background music row; it finds the title TextView once, so rebinding a
 * reused row needs no lookup.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.renlabex.wenba.R;

/**
 * 视图缓存
 */
public final class BackgroundMusicViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    
    public BackgroundMusicViewHolder(View view) {
        super(view);
        titleView = (TextView)view.findViewById(R.id.background_music_name);
    }
}
