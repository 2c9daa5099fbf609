/*
 * Forwards a tap on a row's praise count to the adapter's praise callback, with the row's bound
 * position and radio.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.adapter;

import android.view.View;

import org.renlabex.wenba.entitys.OtherRadioInfo;

final class PraiseClickListener implements View.OnClickListener {

   PraiseClickListener(OtherRadioAdapter adapter, int position, OtherRadioInfo info) {
      this.adapter = adapter;
      this.position = position;
      this.info = info;
   }

   @Override
   public final void onClick(View view) {
      // The callback is read at tap time, so a later setter call still reaches existing rows.
      adapter.praiseListener.OnClick(position, info);
   }

   final OtherRadioAdapter adapter;
   private final int position;
   private final OtherRadioInfo info;
}
