/*
 * ListView adapter for the recite items of one classification. Rows are inflated once, and their
 * views are cached in a MustReciteInfoViewHolder stored as the tag. Each bind writes a numbered
 * title, the content, and a score state. An empty reciteScore hides the score and uses the
 * uncomplete background with white content text; any other value shows the score with the accent
 * color on the complete background.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MustReciteInfo;

/**
 * 分类信息适配器
 */
public final class MustReciteInfoAdapter extends BaseAdapter 
{
	/** 上下文Context */
	private Context context;
	/** 应用程序Application */
	private WenbaApplication app;
	/** 分类信息数据列表 */
	private List<MustReciteInfo> infoList;
	/** 自定义字体 */
	private Typeface typeface;

	public MustReciteInfoAdapter(Context context2, List<MustReciteInfo> mustReciteInfoList)
	{
		context = context2;
		app = (WenbaApplication)context.getApplicationContext();
		infoList = mustReciteInfoList;
		typeface = app.getTypeface();
	}

	public final int getCount()
	{
		return infoList.size();
	}

	public final Object getItem(int i)
	{
		return infoList.get(i);
	}

	public final long getItemId(int i)
	{
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		MustReciteInfoViewHolder mustreciteinfoviewholder;
		if (view == null)
		{
			 mustreciteinfoviewholder = new MustReciteInfoViewHolder(this);
			 view = LayoutInflater.from(context).inflate(R.layout.item_title_41, null);
			 mustreciteinfoviewholder.layout = (LinearLayout)view.findViewById(R.id.item_layout);
			 mustreciteinfoviewholder.contentView = (TextView)view.findViewById(R.id.item_title_part1);
			 mustreciteinfoviewholder.titleView = (TextView)view.findViewById(R.id.item_title_part2);
			 mustreciteinfoviewholder.scoreView = (TextView)view.findViewById(R.id.item_score);
			 view.setTag(mustreciteinfoviewholder);
		} else
		{
			mustreciteinfoviewholder = (MustReciteInfoViewHolder)view.getTag();
		}
		MustReciteInfo info = infoList.get(i);
		// Numbering is 1-based: position 0 with title "A" shows as "1、A".
		mustreciteinfoviewholder.titleView.setText((new StringBuilder(String.valueOf(i + 1))).append("、").append(info.getTitle()).toString());
		mustreciteinfoviewholder.titleView.setTypeface(typeface);
		mustreciteinfoviewholder.contentView.setText(info.getContent());
		mustreciteinfoviewholder.contentView.setTypeface(typeface);
		// Both branches set visibility, background and content color, because a recycled row may
		// still show the other state.
		if (TextUtils.isEmpty(info.getReciteScore()))
		{
			mustreciteinfoviewholder.scoreView.setVisibility(View.GONE);;
			mustreciteinfoviewholder.layout.setBackgroundResource(R.drawable.item_uncomplete);
			mustreciteinfoviewholder.contentView.setTextColor(context.getResources().getColor(R.color.text_color_white));
		}  else {
			mustreciteinfoviewholder.scoreView.setVisibility(View.VISIBLE);;
			mustreciteinfoviewholder.scoreView.setTextColor(context.getResources().getColor(R.color.material_textcolor_accent_default));
			mustreciteinfoviewholder.layout.setBackgroundResource(R.drawable.item_complete);
			mustreciteinfoviewholder.contentView.setTextColor(context.getResources().getColor(R.color.material_textcolor_accent_default));
			// A score of "85" is shown as "85分".
			mustreciteinfoviewholder.scoreView.setText((new StringBuilder(String.valueOf(info.getReciteScore()))).append("分").toString());
		}
		// Alpha is set after the background is chosen so that it applies to the drawable now in
		// place.
		mustreciteinfoviewholder.layout.getBackground().setAlpha(180);
		mustreciteinfoviewholder.scoreView.setTypeface(typeface);
		return view;
	}
}
