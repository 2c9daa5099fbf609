/*
 * Caches the child views of one other-radio row, stored as the row's tag, so
 * OtherRadioAdapter.getView can refill a recycled row without new findViewById calls.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class OtherRadioViewHolder {

   public OtherRadioViewHolder(OtherRadioAdapter adapter) {
      this.adapter = adapter;
   }

   final OtherRadioAdapter adapter;
   LinearLayout layout;
   TextView titleView;
   TextView descriptionView;
   ImageView imageView;
   RoundedImageView userPicView;
   TextView userNameView;
   TextView zanView;
   TextView commentView;
   TextView playView;
}
