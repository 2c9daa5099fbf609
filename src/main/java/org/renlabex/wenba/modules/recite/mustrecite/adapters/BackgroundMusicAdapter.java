/*
 * RecyclerView adapter that shows background music titles from a caller-supplied list,
 * highlighting entries whose selected flag is set. Each bind attaches a
 * BackgroundMusicClickListener holding that item and its position. That listener forwards clicks
 * to whatever listener was registered through setOnBackgroundMusicItemEventListener, and clicks do
 * nothing while none is registered. The list is held by reference, so changes the caller makes
 * appear only after the usual notify calls.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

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
import org.renlabex.wenba.entitys.BackgroundMusic;

/**
 * 音乐适配器
 */
public final class BackgroundMusicAdapter extends RecyclerView.Adapter<BackgroundMusicViewHolder> {

    private Context context;
    private WenbaApplication app;
    /**
     * Read from the application once at construction and applied to every title.
     */
    private Typeface typeface;
    private List<BackgroundMusic> musicList;
    /**
     * Package-private so BackgroundMusicClickListener can read it at click time; it stays null
     * until a listener is set.
     */
    BackgroundMusicItemListener listener; // 音乐列表项监听接口

    public BackgroundMusicAdapter(Context context, List<BackgroundMusic> MusicList) {
        this.context = context;
        this.app = (WenbaApplication) this.context.getApplicationContext();
        this.musicList = MusicList;
        this.typeface = this.app.getTypeface();
    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindViewHolder(BackgroundMusicViewHolder holder, int i) {
        // Both branches set the background and text color because a recycled holder may still
        // carry the other state.
        BackgroundMusic music = musicList.get(i);
        
        holder.titleView.setText(music.getName());
        holder.titleView.setTypeface(typeface);
        if (music.selected) {
            holder.titleView.setBackgroundResource(R.drawable.item_background_music_selected);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.material_textcolor_accent_default));
        } else {
            holder.titleView.setBackgroundResource(R.drawable.item_background_music);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.text_color_white));
            // Only the unselected background is made partly transparent, alpha 180 out of 255.
            holder.titleView.getBackground().setAlpha(180);
        }
        
        // A fresh listener is made on each bind so the captured position matches the row as it is
        // bound now.
        holder.itemView.setOnClickListener(new BackgroundMusicClickListener(this, music, i));
    }

    @Override
    public BackgroundMusicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent view; RecyclerView attaches it later.
        View view = LayoutInflater.from(context).inflate(R.layout.item_background_music_41, null);
        return new BackgroundMusicViewHolder(view);
    }
    
    /**
     * 设置音乐列表事件监听器
     * @param listener
     */
    public final void setOnBackgroundMusicItemEventListener(BackgroundMusicItemListener listener){
    	this.listener = listener;
    }
}
