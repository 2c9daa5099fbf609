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

	public final Object getItem(int paramInt)
	{
		return classifications.get(paramInt);
	}

	public final long getItemId(int paramInt)
	{
		return paramInt;
	}

	/**
	 * Usual convertView reuse: a holder is made and tagged only for a new row, and recycled rows
	 * read it back from the tag. Every field is therefore set again on each bind.
	 */
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
        ClassificationViewHolder classification_holder;
        MustReciteClassification classification;
		 if (paramView == null)
         {
         classification_holder = new ClassificationViewHolder(this);
                 paramView = LayoutInflater.from(this.context).inflate(R.layout.item_classification_41, null);
                 classification_holder.layout = ((LinearLayout)paramView.findViewById(R.id.mustreciteClassificationRelativeLayout));
                 classification_holder.pictureView = ((RoundedImageView)paramView.findViewById(R.id.item_content_picture));
                 classification_holder.nameView = ((TextView)paramView.findViewById(R.id.mustreciteClassificationNameTextView));
                 classification_holder.countView = ((TextView)paramView.findViewById(R.id.item_content_count));
                 paramView.setTag(classification_holder);
          } else
          {
                 classification_holder = (ClassificationViewHolder)paramView.getTag();
          }
         classification = classifications.get(paramInt);
		// Alpha 180 of 255 is applied on each bind to the layout background.
		classification_holder.layout.getBackground().setAlpha(180);
		 // A failed picture load is only logged, so the name and count are still bound.
		 try
         {
                 app.getCache().handleImageView(classification_holder.pictureView, classification.getPicUrl(), "Maps");
         }
         catch (Exception localException4)
         {
                 localException4.printStackTrace();
         }
		 TextView localTextView1 = classification_holder.nameView;
         String str1 = classification.getName();
         localTextView1.setText(str1);
         classification_holder.nameView.setTypeface(typeface);
         TextView localTextView2 = classification_holder.countView;
         StringBuilder localStringBuilder2 = new StringBuilder();
         // The count reads getMinerecireNumber, a slash, then getRecireNumber, e.g. 3/12.
         String n2 = classification.getMinerecireNumber();
         StringBuilder localStringBuilder3 = localStringBuilder2.append(n2);
         String str2 = "/";
         StringBuilder localStringBuilder4 = localStringBuilder3.append(str2);
         String n3 = classification.getRecireNumber();
         StringBuilder localStringBuilder5 = localStringBuilder4.append(n3);
         String str3 = localStringBuilder5.toString();
         localTextView2.setText(str3);
         classification_holder.countView.setTypeface(typeface);
         return paramView;
	}
}
