/*
 * Holds the views of one OtherRadioAdapter row, filled once when the row is inflated and kept as
 * its tag so rebinding skips findViewById. It also keeps the adapter passed at creation.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class OtherRadioViewHolder {

	final OtherRadioAdapter adapter;

	public OtherRadioViewHolder(OtherRadioAdapter otherRadioAdapter) {
		this.adapter = otherRadioAdapter;
	}

	RelativeLayout layout;
	TextView titleText;
	TextView creatorText;
	TextView descriptionText;
	TextView praiseText;
	TextView playText;
	TextView commentText;

	ImageView praiseIcon;
	ImageView statusIcon;
	RoundedImageView userPic;
}
