/*
 * Renders each BreakThroughInfo as one grid cell, drawn either as a locked level or as an unlocked
 * level with its attempt result. getView reuses the row view it is given, so each branch sets
 * every toggled view to its own state. The typeface is taken from the application once, at
 * construction.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.modules.recite2.SquareLayout;

public final class BreakthroughListAdapter extends BaseAdapter {
	private WenbaApplication app;
    private Typeface typeface;
	private Context context;
	private List<BreakThroughInfo> items;

	public BreakthroughListAdapter(Context context, List<BreakThroughInfo> items) {
		this.context = context;
        // The application context is cast to WenbaApplication, so the adapter relies on that being
        // the app's Application class.
        this.app = (WenbaApplication) this.context.getApplicationContext();
        this.typeface = app.getTypeface();
        this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the list index itself; no id is read from BreakThroughInfo.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Inflation happens only when no recycled view is passed. A recycled view may still show
		// the locked or unlocked state of another level, which the branches below overwrite.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.breakthrough_unit, null);
		}
		BreakThroughInfo breakThroughInfo = items.get(position);
		SquareLayout squareLayout = (SquareLayout) view.findViewById(R.id.breakThroughLayout);
		TextView breakthroughLocked = (TextView) view.findViewById(R.id.breakthrough_locked);
		ImageView breakthroughUnlockedIcon = (ImageView) view.findViewById(R.id.breakthrough_unlocked_icon);
		LinearLayout breakthroughResultLayout = (LinearLayout) view.findViewById(R.id.breakthrough_resultLayout);
		TextView breakthroughLevel = (TextView) view.findViewById(R.id.breakthrough_level);
		TextView breakthroughResult = (TextView) view.findViewById(R.id.breakthrough_result);
		breakthroughResult.setTypeface(typeface);
		breakthroughLevel.setTypeface(typeface);
		// A level counts as locked only when the flag is exactly "no"; any other value, including
		// a different case, takes the unlocked branch.
		if(breakThroughInfo.getUnnlockFlag().equals("no")){//表示当前关卡未解锁
			squareLayout.setBackgroundResource(R.drawable.breakthrough_grid_item_bg);
			// The lock label gets empty text, so the locked look comes from the background and the
			// icon.
			breakthroughLocked.setText("");
			breakthroughLocked.setTextColor(context.getResources().getColor(R.color.red));
			if(breakthroughUnlockedIcon.getVisibility()==View.GONE){
				breakthroughUnlockedIcon.setVisibility(View.VISIBLE);
			}
			breakthroughLocked.setTypeface(typeface);
			if(breakthroughResultLayout.getVisibility()==View.VISIBLE){
				breakthroughResultLayout.setVisibility(View.GONE);
			}
			if(breakthroughLocked.getVisibility()==View.GONE){
				breakthroughLocked.setVisibility(View.VISIBLE);
			}
		}else{//已解锁关卡
			squareLayout.setBackgroundResource(R.drawable.breakthrough_grid_item_bg2);
			// Alpha 180 of 255 draws the unlocked background at about 70% opacity.
			squareLayout.getBackground().setAlpha(180);
			if(breakthroughUnlockedIcon.getVisibility()==View.VISIBLE){
				breakthroughUnlockedIcon.setVisibility(View.GONE);
			}
			if(breakthroughResultLayout.getVisibility()==View.GONE){
				breakthroughResultLayout.setVisibility(View.VISIBLE);
			}
			if(breakthroughLocked.getVisibility()==View.VISIBLE){
				breakthroughLocked.setVisibility(View.GONE);
			}
			// Empty or null user content means the level is unlocked but not yet attempted.
			if(TextUtils.isEmpty(breakThroughInfo.getUserContent())){ //当前关卡未闯所有默认显示当前关卡数
				// The level label is one-based: position 0 shows "1关".
				breakthroughLevel.setText((position+1)+"关");
                breakthroughResult.setText("未闯");
			} else {
				// Whenever user content is present, userScore must parse as a decimal integer. For
				// example "80" shows 过关 and "79" shows 失败.
				if(Integer.parseInt(breakThroughInfo.getUserScore()) >= 80){ //成绩不低于80视为过关，并显示当前关卡数
					breakthroughResult.setText("过关");
					breakthroughLevel.setText((position+1)+"关");
				} else { //成绩小于80视为失败，并显示当前卡关
					breakthroughResult.setText("失败");
					breakthroughLevel.setText((position+1)+"关");
				}
			}
			breakthroughLevel.setTextColor(context.getResources().getColor(R.color.dark_green));
		}
		return view;
	}
}
