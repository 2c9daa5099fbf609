/*
 * Binds ReadInfo entries to list rows, caching view lookups in a ReadInfoHolder kept in each row's
 * tag. Each row shows date, stage, title, a whitespace-stripped description, question count and
 * participant count in the application's typeface. When an entry has a picture URL, the picture
 * area is shown with a loading overlay that ReadInfoImageLoadingListener hides once the image
 * loader completes or fails.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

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
import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.modules.MainActivity;

/**
 * 阅读信息列表的Adapter
 */
public final class ReadInfoAdapter extends BaseAdapter {

	private Context context;
	private MainActivity activity;
	private WenbaApplication app;
	/**
	 * Held by reference, not copied; the owning activity fills it and the adapter only reads it.
	 */
	private List<ReadInfo> infos;
	private Typeface typeface;

	public ReadInfoAdapter(Context c, List<ReadInfo> infos, MainActivity activity) {
		this.context = c;
		app = (WenbaApplication) context.getApplicationContext();
		this.infos = infos;
		typeface = app.getTypeface();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReadInfoHolder holder;

		View view = convertView;

		// Rows are inflated and looked up once; recycled rows take their holder from the tag.
		if (view == null) {
			holder = new ReadInfoHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.mainui_readinfo_item, null);
			holder.dateView = (TextView) view.findViewById(R.id.mainui_readinfo_item_time);
			holder.stageView = (TextView) view.findViewById(R.id.mainui_readinfo_item_step);
			holder.titleView = (TextView) view.findViewById(R.id.mainui_readinfo_item_title);
			holder.descView = (TextView) view.findViewById(R.id.mainui_readinfo_item_desc);
			holder.countView = (TextView) view.findViewById(R.id.mainui_readinfo_item_questionnum);
			holder.joinView = (TextView) view.findViewById(R.id.mainui_readinfo_item_userjoin);
			holder.container = (LinearLayout) view.findViewById(R.id.mainui_readinfo_item_container);
			holder.picView = (ImageView) view.findViewById(R.id.mainui_readinfo_item_pic);
			holder.picContainer = (RelativeLayout) view.findViewById(R.id.mainui_readinfo_picContainer);

			view.setTag(holder);
		} else {
			holder = (ReadInfoHolder) view.getTag();
		}

		ReadInfo info = infos.get(position);

		// Alpha 180 of 255 makes the background partly transparent, applied on every bind.
		holder.container.getBackground().setAlpha(180);
		holder.dateView.setText(info.getCreateDate());
		holder.dateView.setTypeface(typeface);
		// A stage of 3, for example, is shown as "第3期".
		holder.stageView.setText("第" + info.getStage() + "期");
		holder.stageView.setTypeface(typeface);
		holder.titleView.setText(info.getTitle());
		holder.titleView.setTypeface(typeface);

		// Without a picture URL the whole picture area is hidden; the VISIBLE branch is needed
		// because a recycled row may have been hidden before.
		if (TextUtils.isEmpty(info.getPicUrl())) {
			holder.picContainer.setVisibility(View.GONE);
		} else {
			holder.picContainer.setVisibility(View.VISIBLE);
			ViewGroup loadingView = (ViewGroup) view.findViewById(R.id.mainui_readinfo_item_loadingView);

			loadingView.setOnClickListener(new ReadInfoItemClickListener(this));

			// The overlay is shown again on every bind, since an earlier load on this recycled row
			// may have hidden it.
			loadingView.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(info.getPicUrl())) {
				// The listener holds this row's overlay and hides it when loading finishes or
				// fails.
				ImageLoader.getInstance().displayImage(info.getPicUrl(), holder.picView, app.imageOptions, new ReadInfoImageLoadingListener(this, loadingView));
			}
		}

		// The pattern strips every whitespace character, newlines included, so "a b\nc" is shown
		// as "abc".
		holder.descView.setText(info.getDescription().replaceAll("\\s*", ""));
		holder.descView.setTypeface(typeface);
		// A question count of 5 is shown as "5个题目", and the join count the same way with "人参与".
		holder.countView.setText(info.getTmNumber() + "个题目");
		holder.countView.setTypeface(typeface);
		holder.joinView.setText(info.getJoinNumber() + "人参与");
		holder.joinView.setTypeface(typeface);

		return view;
	}

}
