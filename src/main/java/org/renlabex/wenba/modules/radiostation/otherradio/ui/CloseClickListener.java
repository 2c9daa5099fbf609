/*
 * Finishes the user radio screen when the title bar's back button is tapped.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

   CloseClickListener(UserRadioDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      activity.finish();
   }

   final UserRadioDetailActivity activity;
}
