/*
 * Caches the child views of one user-radio row so getView can refill a recycled row without
 * repeating findViewById.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class UserRadioViewHolder {

   public UserRadioViewHolder(UserRadioAdapter adapter) {
      this.adapter = adapter;
   }

   final UserRadioAdapter adapter;
   LinearLayout layout;
   RoundedImageView userPicView;
   TextView userNameView;
   TextView playView;
   TextView radioNumberView;
}
