/*
 * Binds radio entries to rows showing title, creator, description, head picture, review status,
 * and play, praise and comment counts. getView inflates a row once, caches its views in an
 * OtherRadioViewHolder stored as the view tag, and on every bind sets the texts, icons and picture
 * from the current item. Taps on the praise and comment text go through small listener objects
 * that hold the row position and item and call whichever listener was stored through the two
 * setter methods.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.code.CodeTable;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

@SuppressLint("SimpleDateFormat")
public final class OtherRadioAdapter extends BaseAdapter {

	private Context context;
	private WenbaApplication app;
	private List<OtherRadioInfo> radioList;
	private Typeface typeface;

	/**
	 * Package-private so CommentClickListener and PraiseClickListener can read them at click time;
	 * both stay null until their setters are called.
	 */
	OnCommentClickListener commentListener;
	OnPraiseClickListener praiseListener;

	public OtherRadioAdapter(Context context, List<OtherRadioInfo> otherRadios) {
		this.context = context;
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.radioList = otherRadios;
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
		View view = convertView;
		OtherRadioViewHolder viewHolder;

		// Only a fresh inflate builds a holder; a view recycled from this adapter already carries
		// one in its tag from this branch.
		if (view == null) {
			viewHolder = new OtherRadioViewHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.user_radio_classification_item,
					null);
			viewHolder.layout = (RelativeLayout) view.findViewById(R.id.layout);
			viewHolder.titleText = (TextView) view.findViewById(R.id.title);
			viewHolder.creatorText = (TextView) view.findViewById(R.id.creator);
			viewHolder.descriptionText = (TextView) view.findViewById(R.id.description);
			viewHolder.praiseText = (TextView) view.findViewById(R.id.praiseText);
			viewHolder.playText = (TextView) view.findViewById(R.id.playText);
			viewHolder.commentText = (TextView) view.findViewById(R.id.commentText);
			viewHolder.praiseIcon = (ImageView) view.findViewById(R.id.praiseIcon);
			viewHolder.statusIcon = (ImageView) view.findViewById(R.id.statusIcon);
			viewHolder.userPic = (RoundedImageView) view.findViewById(R.id.user_headPic);
			view.setTag(viewHolder);
		} else {
			viewHolder = (OtherRadioViewHolder) view.getTag();
		}

		OtherRadioInfo item = radioList.get(position);

		viewHolder.titleText.setText(item.getTitle());
		viewHolder.titleText.setTypeface(typeface);
		viewHolder.descriptionText.setText(item.getDescription());
		viewHolder.descriptionText.setTypeface(typeface);
		viewHolder.creatorText.setText(item.getCreateUser());
		viewHolder.creatorText.setTypeface(typeface);

		// Both branches set the praise icon, so a recycled row never keeps the previous item's
		// praise state.
		if (item.selected) {
			viewHolder.praiseIcon.setBackgroundResource(R.drawable.bg_praise_icon);
		} else {
			viewHolder.praiseIcon.setBackgroundResource(R.drawable.bg_dispraise_icon);
		}
		
		// Only the non-empty case loads through the image cache; its exceptions are printed and
		// binding of the row carries on.
		if (!TextUtils.isEmpty(item.getUserPic())) {
			try {
				app.getCache().handleImageView(viewHolder.userPic, item.getUserPic(), "Maps");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// A null URL also drops the load still pending for the previous item.
			app.getCache().handleImageView(viewHolder.userPic, null, "Maps");
			// Clears whatever image the recycled view showed for an earlier item.
			viewHolder.userPic.setImageDrawable(null);
		}

		// The status code is mapped through CodeTable.codes to a text and compared with three
		// fixed labels; a code matching none of them leaves the icon's background as it was.
		if (CodeTable.codes.get(item.getIssueStatus()).equals("审核通过"))
			viewHolder.statusIcon.setBackgroundResource(R.drawable.wenba_circle_available_icon);
		else if (CodeTable.codes.get(item.getIssueStatus()).equals("等待审核"))
			viewHolder.statusIcon.setBackgroundResource(R.drawable.wenba_circle_verifying_icon);
		else if (CodeTable.codes.get(item.getIssueStatus()).equals("不通过"))
			viewHolder.statusIcon.setBackgroundResource(R.drawable.wenba_circle_unavailable_icon);

		viewHolder.playText.setText("播放 " + item.getPlayNumber());
		viewHolder.playText.setTypeface(typeface);

		// Appending an empty string turns the count into text before it reaches setText.
		viewHolder.praiseText.setText(item.getZanNumber() + "");
		viewHolder.praiseText.setTypeface(typeface);
		// A new listener is made on each bind because a recycled row's position and item change;
		// setOnClickListener replaces the one from the earlier bind.
		viewHolder.praiseText.setOnClickListener(new PraiseClickListener(this, position, item));

		viewHolder.commentText.setText("评论 " + item.getCommentNum());
		viewHolder.commentText.setTypeface(typeface);
		viewHolder.commentText.setOnClickListener(new CommentClickListener(this, position, item));

		return view;
	}

	/**
	 * Must be called before the user taps comment text, since CommentClickListener calls the
	 * stored listener directly.
	 */
	public void setOnClickCommentEventListener(OnCommentClickListener listener) {
		this.commentListener = listener;
	}

	/**
	 * Must be called before the user taps a praise count, since PraiseClickListener calls the
	 * stored listener directly.
	 */
	public void setOnClickPraiseEventListener(OnPraiseClickListener listener) {
		this.praiseListener = listener;
	}
}
