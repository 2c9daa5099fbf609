/*
 * Binds a list of culture classifications to rows, one inflated knowledge_chineseculture_item view
 * per entry. Each row shows the entry's picture through the application's image cache, its dict
 * name and its total number, all in the application-wide typeface read once in the constructor.
 * The list is stored as given, so a caller that changes it must call notifyDataSetChanged
 * afterwards.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 趣味国学分类适配器
 */
public final class ClassificationAdapter extends BaseAdapter {
	/**
	 * Shared with the caller; getCount, getItem and getView all read it directly, so an index past
	 * its size throws.
	 */
	private List<KnowledgeChineseCultureClassification> classifications;
	private WenbaApplication application;
	private Context context;
	private MainActivity activity;
	private Typeface typeface;

	public ClassificationAdapter(Context context,
			List<KnowledgeChineseCultureClassification> classifications,
			MainActivity activity) {
		super();
		this.context = context;
		this.application = (WenbaApplication) this.context
				.getApplicationContext();
		this.classifications = classifications;
		this.activity = activity;
		typeface = application.getTypeface();
	}

	@Override
	public int getCount() {
		return classifications.size();
	}

	@Override
	public Object getItem(int position) {
		return classifications.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids only stay stable while the list order does not
		// change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a non-null convertView is refilled rather than reinflated, so every
		// view below must be set on every call or values from another position would stay visible.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.knowledge_chineseculture_item, null);
		}
		KnowledgeChineseCultureClassification classification = classifications
				.get(position);
		RelativeLayout layout = (RelativeLayout) convertView
				.findViewById(R.id.knowledge_chineseculture_item_layout);
		// Applied on every bind so fresh and recycled rows get the same translucent background;
		// 180 of 255 leaves about 70 percent opacity.
		layout.getBackground().setAlpha(180);

		RoundedImageView itemImage = (RoundedImageView) convertView
				.findViewById(R.id.knowledge_chineseculture_item_image);
		// Any exception from the image cache is only printed, so a failing picture never stops the
		// rest of the row from being bound.
		try {
			//加载图片
			application.getCache().handleImageView(itemImage,classification.getPicUrl(),"Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		TextView maptitle = (TextView) convertView
				.findViewById(R.id.knowledge_chineseculture_item_name);
		maptitle.setText(classification.getDictName());
		maptitle.setTypeface(typeface);
		TextView article = (TextView) convertView
				.findViewById(R.id.knowledge_chineseculture_item_text);
		article.setText(classification.getTotalNumber());
		article.setTypeface(typeface);
		return convertView;
	}

}
