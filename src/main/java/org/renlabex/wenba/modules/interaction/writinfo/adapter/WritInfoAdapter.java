/*
 * Binds WritInfo items to recycled list rows, keeping looked-up views in a WritInfoViewHolder on
 * each row's tag. Each bind sets date, issue number, title, whitespace-free description and
 * participant count in the application's typeface. When an item has a picture URL, the picture
 * area is shown and the image is loaded through Universal Image Loader, with a
 * WritInfoImageLoadListener that hides the loading placeholder once the load ends.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.modules.MainActivity;

public final class WritInfoAdapter extends BaseAdapter {

	private Context context;
	private List<WritInfo> items;
	private Typeface typeface;
	private WenbaApplication app;
	private MainActivity activity;

	public WritInfoAdapter(Context context, List<WritInfo> items, MainActivity activity) {
		this.context = context;
		this.app = ((WenbaApplication) context.getApplicationContext());
		this.items = items;
		this.typeface = app.getTypeface();
		this.activity = activity;
	}

	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WritInfoViewHolder holder = null;
		if (convertView == null) {
			holder = new WritInfoViewHolder(this);
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.pull_item_writ_info, null);
			holder.dateView = (TextView) convertView.findViewById(R.id.writ_info_date);
			holder.stageView = (TextView) convertView.findViewById(R.id.writ_info_stage);
			holder.titleView = (TextView) convertView.findViewById(R.id.writ_info_title);
			holder.descriptionView = (TextView) convertView
					.findViewById(R.id.writ_info_description);
			holder.joinView = (TextView) convertView.findViewById(R.id.writ_info_join);
			holder.container = (LinearLayout) convertView.findViewById(R.id.ll_writ_info_body);
			holder.picView = (ImageView) convertView.findViewById(R.id.writ_info_pic);
			holder.picContainer = (RelativeLayout) convertView.findViewById(R.id.rl_writ_info_image);
			convertView.setTag(holder);

		} else {
			holder = (WritInfoViewHolder) convertView.getTag();
		}
		WritInfo item = items.get(position);
		// Alpha 180 out of 255 makes the row background partly translucent; it is reapplied on
		// every bind.
		holder.container.getBackground().setAlpha(180);
		holder.dateView.setText(item.getCreateDate());
		holder.dateView.setTypeface(typeface);
		// Wraps the stage number in the issue-number text, so stage 12 gives 第12期.
		holder.stageView.setText("第" + item.getStage() + "期");
		holder.stageView.setTypeface(typeface);
		holder.titleView.setText(item.getTitle());
		holder.titleView.setTypeface(typeface);
		// Visibility is set on both branches because a recycled row may still show the picture
		// state of its previous item.
		if (TextUtils.isEmpty(item.getPicUrl())) {
			holder.picContainer.setVisibility(View.GONE);
		} else {
			holder.picContainer.setVisibility(View.VISIBLE);
			ViewGroup container = (ViewGroup) convertView
					.findViewById(R.id.writ_info_pic_container);
			container.setOnClickListener(new WritInfoItemClickListener(this));
			// The placeholder is made visible again here since a finished load on this recycled
			// row hid it.
			container.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(item.getPicUrl())) {
				ImageLoader.getInstance().displayImage(item.getPicUrl(), holder.picView,
						app.imageOptions, new WritInfoImageLoadListener(this, container));
			}
		}
		// The pattern removes every whitespace character, including line breaks, so "a b\nc" shows
		// as "abc".
		holder.descriptionView.setText(item.getDescription().replaceAll("\\s*", ""));
		holder.descriptionView.setTypeface(typeface);
		// Appends the participant suffix to the join count, so 5 gives 5人参与.
		holder.joinView.setText(item.getJoinNumber() + "人参与");
		holder.joinView.setTypeface(typeface);
		return convertView;
	}
}
