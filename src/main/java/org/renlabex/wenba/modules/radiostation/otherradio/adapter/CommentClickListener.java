/*
 * Forwards a tap on a row's comment view to the adapter's comment callback, with the row's bound
 * position and radio.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.adapter;

import android.view.View;

import org.renlabex.wenba.entitys.OtherRadioInfo;

final class CommentClickListener implements View.OnClickListener {

   CommentClickListener(OtherRadioAdapter adapter, int position, OtherRadioInfo info) {
      this.adapter = adapter;
      this.position = position;
      this.info = info;
   }

   @Override
   public final void onClick(View view) {
      // The callback is read at tap time, so a later setter call still reaches existing rows.
      adapter.commentListener.OnCommentClick(position, info);
   }

   final OtherRadioAdapter adapter;
   private final int position;
   private final OtherRadioInfo info;
}
