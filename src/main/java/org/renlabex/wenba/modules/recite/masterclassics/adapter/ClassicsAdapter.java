package org.renlabex.wenba.modules.recite.masterclassics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 名家/典籍分类宫格适配器：图片、名称、已背/总数，未解锁的显示所需钥匙数
 */
public final class ClassicsAdapter extends BaseAdapter
{
	private Context context;
	private WenbaApplication app;
	private List<MasterClassicsClassification> classifications;
	private Typeface typeface;

	public ClassicsAdapter(Context context, List<MasterClassicsClassification> classifications)
	{
		this.context = context;
		this.classifications = classifications;
		app = (WenbaApplication) context.getApplicationContext();
		typeface = app.getTypeface();
	}

	public final int getCount()
	{
		return classifications.size();
	}

	public final Object getItem(int position)
	{
		return classifications.get(position);
	}

	public final long getItemId(int position)
	{
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_classics_grid, null);
		MasterClassicsClassification classification = classifications.get(position);

		RoundedImageView pictureView = (RoundedImageView) convertView.findViewById(R.id.item_classics_picture);
		// 图片加载失败只记录日志，名称和数量照常显示
		try
		{
			app.getCache().handleImageView(pictureView, classification.getPicUrl(), "Maps");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		TextView nameView = (TextView) convertView.findViewById(R.id.item_classics_name);
		nameView.setText(classification.getName());
		nameView.setTypeface(typeface);

		// 已背数/总数，例如 3/12
		TextView countView = (TextView) convertView.findViewById(R.id.item_classics_count);
		countView.setText(classification.getMinerecireNumber() + "/" + classification.getRecireNumber());
		countView.setTypeface(typeface);

		// attentionFlag 为 "yes" 表示已解锁；否则显示锁和所需钥匙数
		ImageView lockView = (ImageView) convertView.findViewById(R.id.item_classics_lock);
		TextView keyView = (TextView) convertView.findViewById(R.id.item_classics_key_number);
		if ("yes".equals(classification.getAttentionFlag()))
		{
			lockView.setVisibility(View.GONE);
			keyView.setVisibility(View.GONE);
		}
		else
		{
			lockView.setVisibility(View.VISIBLE);
			keyView.setVisibility(View.VISIBLE);
			keyView.setText(classification.getKeyNumber() + "把钥匙");
			keyView.setTypeface(typeface);
		}
		return convertView;
	}
}
