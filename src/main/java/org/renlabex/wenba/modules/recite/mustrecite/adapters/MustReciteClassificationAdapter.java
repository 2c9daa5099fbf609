/*
 * ListView adapter for must-recite classifications. getView inflates a row only when no recycled
 * view is passed in, and caches its views in a ClassificationViewHolder kept as the view tag. It
 * then binds the classification at that position: the picture through the application's cache, the
 * name, and a count, all in the application typeface. The list is held by reference and read on
 * every call, so its current size and order decide the rows.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MustReciteClassification;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 必背分类列表适配器
 */
public final class MustReciteClassificationAdapter extends BaseAdapter 
{
	private Context context;
	private MainActivity mainActivity;
	private WenbaApplication app;
	private List<MustReciteClassification> classifications;
	private Typeface typeface;

	public MustReciteClassificationAdapter(Context context2, List<MustReciteClassification> classifications, MainActivity mainActivity2)
	{
		context = context2;
		app = (WenbaApplication)context.getApplicationContext();
		this.classifications = classifications;
		mainActivity = mainActivity2;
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
		// The id is simply the position.
		return position;
	}

	public final View getView(int position, View v, ViewGroup parent)
	{
        ClassificationViewHolder classification_holder;
        MustReciteClassification classification;
		 if (v == null)
         {
         classification_holder = new ClassificationViewHolder(this);
                 v = LayoutInflater.from(this.context).inflate(R.layout.item_classification_41, null);
                 classification_holder.layout = ((LinearLayout)v.findViewById(R.id.mustreciteClassificationRelativeLayout));
                 classification_holder.pictureView = ((RoundedImageView)v.findViewById(R.id.item_content_picture));
                 classification_holder.nameView = ((TextView)v.findViewById(R.id.mustreciteClassificationNameTextView));
                 classification_holder.countView = ((TextView)v.findViewById(R.id.item_content_count));
                 v.setTag(classification_holder);
          } else
          {
                 classification_holder = (ClassificationViewHolder)v.getTag();
          }
         classification = classifications.get(position);
		// The background gets alpha 180 of 255 on every bind, whether the row is new or recycled.
		classification_holder.layout.getBackground().setAlpha(180);
		 // Image loading errors are caught and logged, so a bad picture URL still leaves the name
		 // and count bound.
		 try
         {
                 app.getCache().handleImageView(classification_holder.pictureView, classification.getPicUrl(), "Maps");
         }
         catch (Exception e)
         {
                 e.printStackTrace();
         }
		 classification_holder.nameView.setText(classification.getName());
         classification_holder.nameView.setTypeface(typeface);
         // The count reads getMinerecireNumber, then getRecireNumber, joined by a slash, e.g.
         // "3/10".
         classification_holder.countView.setText(classification.getMinerecireNumber() + "/" + classification.getRecireNumber());
         classification_holder.countView.setTypeface(typeface);
         return v;
	}
}
