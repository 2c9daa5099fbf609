/*
 * Caches the views of one item_user_level item so that UserLevelAdapter can bind it without
 * repeated lookups. Each item holds an odd and an even row, each with its own name and score text.
 * The adapter shows one row and hides the other, depending on position.
 */
package org.renlabex.wenba.modules.mine.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;

public final class UserLevelViewHolder extends RecyclerView.ViewHolder {

	public LinearLayout oddRow;
	public LinearLayout evenRow;
	public TextView oddName;
	public TextView evenName;
	public TextView oddScore;
	public TextView evenScore;
	
	public UserLevelViewHolder(View itemView) {
		super(itemView);
		oddRow = (LinearLayout) itemView.findViewById(R.id.odd_row);
		evenRow = (LinearLayout) itemView.findViewById(R.id.even_row);
		oddName = (TextView) itemView.findViewById(R.id.name_odd);
		evenName = (TextView) itemView.findViewById(R.id.name_even);
		oddScore = (TextView) itemView.findViewById(R.id.score_odd);
		evenScore = (TextView) itemView.findViewById(R.id.score_even);
	}

	
	
}
