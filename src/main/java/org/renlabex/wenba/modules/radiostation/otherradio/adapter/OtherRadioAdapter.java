/*
 * Binds OtherRadioInfo items to rows of the layout_radio_other layout. getView inflates a row only
 * when no recycled view is given and caches its child views in an OtherRadioViewHolder stored as
 * the view's tag. It then refills that holder from the item at the position on every call. Each
 * bind attaches new PraiseClickListener and CommentClickListener objects carrying the position and
 * item, and those call back through the praiseListener and commentListener fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

@SuppressLint({ "SimpleDateFormat" })
public final class OtherRadioAdapter extends BaseAdapter {
	private Context context;
	private WenbaApplication app;
	// Kept by reference, not copied, so items the caller adds to this list appear once
	// notifyDataSetChanged is called.
	private List<OtherRadioInfo> radioList;
	private Typeface typeface;

	public OtherRadioAdapter(Context context, List<OtherRadioInfo> radioList) {
		this.context = context;
		// The application object must be a WenbaApplication; its typeface is read once and applied
		// to every text view bound below.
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
		OtherRadioViewHolder viewHolder;
		// A new row is inflated with a null parent and its child views are looked up once;
		// recycled rows reuse the holder from their tag.
		if (convertView == null) {
			viewHolder = new OtherRadioViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_radio_other, null);
			viewHolder.layout = (LinearLayout) convertView
					.findViewById(R.id.Radio_Other_Datas);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.Radio_Other_Title);
			viewHolder.userNameView = (TextView) convertView
					.findViewById(R.id.Radio_Other_UserName);
			viewHolder.descriptionView = (TextView) convertView
					.findViewById(R.id.Radio_Other_Description);
			viewHolder.zanView = (TextView) convertView
					.findViewById(R.id.Radio_Other_Zan);
			viewHolder.playView = (TextView) convertView
					.findViewById(R.id.Radio_Other_Play);
			viewHolder.commentView = (TextView) convertView
					.findViewById(R.id.Radio_Other_Comment);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.Radio_Other_Image);
			viewHolder.userPicView = (RoundedImageView) convertView
					.findViewById(R.id.Radio_Other_User_Image);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (OtherRadioViewHolder) convertView.getTag();
		}
		OtherRadioInfo radio = radioList.get(position);
		viewHolder.titleView.setText(radio.getTitle());
		viewHolder.titleView.setTypeface(typeface);
		viewHolder.descriptionView.setText(radio.getDescription());
		viewHolder.descriptionView.setTypeface(typeface);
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
			// Clears the picture left over from the item this recycled view showed before.
			viewHolder.userPicView.setImageDrawable(null);
		}
		viewHolder.playView.setText("播放 " + radio.getPlayNumber());
		viewHolder.playView.setTypeface(typeface);
		viewHolder.zanView.setText(radio.getZanNumber() + "");
		viewHolder.zanView.setTypeface(typeface);
		// New listeners are made on every bind so a recycled view reports its current position and
		// item, not those of its earlier row.
		viewHolder.zanView.setOnClickListener(new PraiseClickListener(
				this, position, radio));
		viewHolder.commentView.setText("评论 " + radio.getCommentNum());
		viewHolder.commentView.setTypeface(typeface);
		viewHolder.commentView.setOnClickListener(new CommentClickListener(
				this, position, radio));
		return convertView;
	}

	// Package-private so CommentClickListener can read it on each tap; null until
	// setOnClickCommentEventListener is called.
	OnCommentClickListener commentListener;

	public void setOnClickCommentEventListener(OnCommentClickListener listener) {
		this.commentListener = listener;
	}

	// Read the same way by PraiseClickListener; null until setOnClickPraiseEventListener is
	// called.
	OnPraiseClickListener praiseListener;

	public void setOnClickPraiseEventListener(OnPraiseClickListener listener) {
		this.praiseListener = listener;
	}
}
