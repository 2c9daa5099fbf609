/*
 * Grid adapter that shows one CorpusItem per cell and reuses each cell's FaceViewHolder through
 * the view tag; getView handles the delete icon and items with no character separately from
 * ordinary faces.
 */
package org.renlabex.wenba.modules.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import org.renlabex.wenba.R;

/**
 * Description : 表情适配器
 */
public final class FaceAdapter extends BaseAdapter {
    private LayoutInflater inflater;// 视图容器
    private List<CorpusItem> items;
    /**
     * The size is captured once in the constructor, so later changes to the list do not change
     * what getCount reports.
     */
    private int count=0;
    
    public FaceAdapter(Context context, List<CorpusItem> items) {
    	inflater = LayoutInflater.from(context);
		this.items = items;
		count = items.size();
    }

    @Override
    public final int getCount() {
    	return count;
    }

    @Override
    public final Object getItem(int position) {
	return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
	return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	CorpusItem corpusItem = items.get(position);
    	FaceViewHolder holder = null;// 静态类
		if (convertView == null) {
			holder =new FaceViewHolder();
		    convertView = inflater.inflate(R.layout.face_item, null);
		    holder.imageView = (ImageView) convertView
			    .findViewById(R.id.image);
		    convertView.setTag(holder);
		} else {
		    holder = (FaceViewHolder) convertView.getTag();
		}
	// The delete icon shows its own drawable with no tag set, and an item whose character is null
	// or empty renders as a blank cell; only ordinary faces get their CorpusItem stored as the
	// image's tag.
	if(corpusItem.getId() == R.drawable.face_del_icon_light) {
		convertView.setBackgroundDrawable(null);
		holder.imageView.setImageResource(corpusItem.getId());
	} else if(TextUtils.isEmpty(corpusItem.getCharacter())) {
		convertView.setBackgroundDrawable(null);
		holder.imageView.setImageDrawable(null);
	}else {
		holder.imageView.setTag(corpusItem);
		holder.imageView.setImageResource(corpusItem.getId());
	}
	return convertView;
    }
}
