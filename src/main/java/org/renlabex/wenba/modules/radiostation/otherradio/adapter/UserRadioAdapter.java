/*
 * Binds UserRadioInfo items to rows of layout_radio_user showing creator name, avatar, play count
 * and segment count. It uses the same holder scheme as OtherRadioAdapter: a row is inflated once,
 * its child views are cached in a UserRadioViewHolder set as its tag, and each getView call
 * refills them from the item at that position. No click listeners are attached to row views here.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.adapter;

import android.annotation.SuppressLint;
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
import org.renlabex.wenba.entitys.UserRadioInfo;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

@SuppressLint({ "SimpleDateFormat" })
public final class UserRadioAdapter extends BaseAdapter {
	private Context context;
	private WenbaApplication app;
	// Kept by reference, so the caller's later changes show after notifyDataSetChanged.
	private List<UserRadioInfo> radioList;
	private Typeface typeface;

	public UserRadioAdapter(Context context, List<UserRadioInfo> radioList) {
		this.context = context;
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.radioList = radioList;
		this.typeface = app.getTypeface();
	}

	@Override
	public int getCount() {
		return radioList.size();
	}

	@Override
	public Object getItem(int position) {
		return radioList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		UserRadioViewHolder viewHolder;
		// A new row is inflated with a null parent and its child views are looked up only then;
		// recycled rows take the holder from their tag.
		if (convertView == null) {
			viewHolder = new UserRadioViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_radio_user, null);

			// The name, avatar and container reuse the other-radio view ids, while the two counts
			// have ids of their own.
			viewHolder.layout = (LinearLayout) convertView
					.findViewById(R.id.Radio_Other_Datas);
			viewHolder.userNameView = (TextView) convertView
					.findViewById(R.id.Radio_Other_UserName);
			viewHolder.playView = (TextView) convertView
					.findViewById(R.id.playNumberTextView);
			viewHolder.radioNumberView = (TextView) convertView
					.findViewById(R.id.radioNumberTextView);
			viewHolder.userPicView = (RoundedImageView) convertView
					.findViewById(R.id.Radio_Other_User_Image);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (UserRadioViewHolder) convertView.getTag();
		}

		UserRadioInfo radio = radioList.get(position);
		viewHolder.userNameView.setText(radio.getCreateUser());
		viewHolder.userNameView.setTypeface(typeface);
		if (!TextUtils.isEmpty(radio.getUserPic())) {
			try {
				app.getCache().handleImageView(viewHolder.userPicView,
						radio.getUserPic(), "Maps");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A null URL also drops the load still pending for the previous item.
			app.getCache().handleImageView(viewHolder.userPicView, null, "Maps");
			// Clears the avatar left from this view's previous item.
			viewHolder.userPicView.setImageDrawable(null);
		}
		// A play number of 12 gives 播放12次.
		viewHolder.playView.setText("播放" + radio.getPlayNumber() + "次");
		viewHolder.playView.setTypeface(typeface);

		// A radio number of 3 gives 3段内容.
		viewHolder.radioNumberView.setText(radio.getRadioNumber() + "段内容");
		viewHolder.radioNumberView.setTypeface(typeface);

		return convertView;
	}

}
