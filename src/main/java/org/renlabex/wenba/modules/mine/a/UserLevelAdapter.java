/*
 * Binds UserLevel entries to a RecyclerView, drawing rows in two layouts that alternate by
 * position. It highlights the level whose score range holds the current user's trophy count.
 * onCreateViewHolder inflates item_user_level, which holds both an odd and an even row, and
 * onBindViewHolder shows one of them and hides the other. The list is kept by reference, so
 * callers that change it must notify the adapter.
 */
package org.renlabex.wenba.modules.mine.a;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.UserLevel;

/**
 * 用户等级列表适配器
 * 
 * 
 */
public final class UserLevelAdapter extends RecyclerView.Adapter<UserLevelViewHolder> {

	private Context context;
	private WenbaApplication app;
	private List<UserLevel> levels;
	private Typeface typeface;

	public UserLevelAdapter(Context context, List<UserLevel> lists) {

		this.context = context;
		// Assumes the application object is a WenbaApplication; it supplies the typeface and the
		// current user.
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.levels = lists;
		this.typeface = app.getTypeface();

	}

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        return levels.size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(UserLevelViewHolder viewholder, int position) {
        UserLevel info = levels.get(position);
        // The trophy count is read on every bind, so a change shows once the row is bound again.
        final int trophyNumber = app.user.getTrophyNumber();
        // Level bounds arrive as strings; a non-numeric value throws NumberFormatException here.
        final int low = Integer.parseInt(info.getLevelScore());

        final int high = Integer.parseInt(info.getLevelScoreEnd());
        // Positions are zero-based, so positions 1, 3 and 5 (the second, fourth and sixth levels)
        // use the even row, and 0, 2 and 4 use the odd row.
        if ((position + 1) % 2 == 0) {
            viewholder.oddRow.setVisibility(View.GONE);
            viewholder.evenRow.setVisibility(View.VISIBLE);
            viewholder.evenName.setText(info.getLevelName());
            viewholder.evenScore.setText(info.getLevelScore());
            viewholder.evenName.setTypeface(typeface);
            viewholder.evenScore.setTypeface(typeface);
            // The range is half-open: with low 100 and high 200, a count of 100 to 199 highlights
            // this level, and 200 belongs to the next.
            if (trophyNumber >= low && trophyNumber < high) {
            	viewholder.evenName
                        .setBackgroundColor(context.getResources().getColor(R.color.user_level_bg_pressed));
            } else {
            	viewholder.evenName
                        .setBackgroundColor(context.getResources().getColor(R.color.user_level_bg));
            }
        } else {
        	viewholder.oddRow.setVisibility(View.VISIBLE);
        	viewholder.evenRow.setVisibility(View.GONE);
        	viewholder.oddName.setText(info.getLevelName());
        	viewholder.oddScore.setText(info.getLevelScore());
        	viewholder.oddName.setTypeface(typeface);
        	viewholder.oddScore.setTypeface(typeface);
            if (trophyNumber >= low && trophyNumber < high) {
            	viewholder.oddName.setBackgroundColor(context.getResources().getColor(
                        R.color.user_level_bg_pressed));
            } else {
            	viewholder.oddName.setBackgroundColor(context.getResources().getColor(
                        R.color.user_level_bg));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UserLevelViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflating with a null parent drops the layout params declared on the item's root view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_level, null);
        UserLevelViewHolder viewholder = new UserLevelViewHolder(view);
        return viewholder;
    }
}
