/*
 * Builds one row per WenbaInfo with a cached picture, the name, a counts line, the content text
 * and the key number, all in the application's typeface. Tapping the content text opens a detail
 * dialog through WenbaInfoDetailClickListener, which writes that dialog into this adapter's
 * package-visible dialog field and reads its context.
 */
package org.renlabex.wenba.modules.recite.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;

public final class WenbaInfoAdapter extends BaseAdapter {
	private WenbaApplication app;
	/**
	 * Set by WenbaInfoDetailClickListener each time a detail dialog opens, so it holds the most
	 * recent one.
	 */
	AddContingentMemberDialog2 dialog;
	Context context;
	private List<WenbaInfo> items;
	private Typeface typeface;

	public WenbaInfoAdapter(Context mContext, List<WenbaInfo> items2) {
		this.context = mContext;
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.items = items2;
		this.typeface = this.app.getTypeface();
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return (long) position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			view = LayoutInflater.from(this.context).inflate(R.layout.item_wenba_info, null);
		} else {
			view = convertView;
		}
		WenbaInfo info = this.items.get(position);
		LinearLayout leftItem = (LinearLayout) view.findViewById(R.id.left_item);
		leftItem.getBackground().setAlpha(180);
		ImageView imageView = (ImageView) view.findViewById(R.id.face);
		// Image loading failures are caught and only printed, so a bad picture path leaves the
		// image view as it was and the row still renders.
		try {
			this.app.getCache().handleImageView(imageView, info.getPicPath(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		TextView face_name = (TextView) view.findViewById(R.id.face_name);
		face_name.setText(info.getWenbaName());
		face_name.setTypeface(this.typeface);
		TextView ahead_total = (TextView) view.findViewById(R.id.ahead_total);
		// Joins the card number and worship count with fixed text segments into a single counts
		// label.
		ahead_total.setText("\u5171" + info.getCardNumber() + "\u53e5/" + info.getWorshipCount() + "\u4eba\u5df2\u5b66");
		ahead_total.setTypeface(this.typeface);
		TextView focus = (TextView) view.findViewById(R.id.focus);
		focus.setText(info.getContent());
		focus.setTypeface(this.typeface);
		// A new listener is made on each bind and captures this row's info, so a reused row opens
		// the dialog for the item it now shows.
		focus.setOnClickListener(new WenbaInfoDetailClickListener(this, info));
		TextView key = (TextView) view.findViewById(R.id.key);
		key.setText(info.getKeyNumber());
		key.setTypeface(this.typeface);
		return view;
	}
}
