/*
 * Opens CreateMineRadioActivity; UserRadioDetailActivity attaches it to its fourth tab.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.radiostation.mineradio.ui.CreateMineRadioActivity;

final class CreateRadioClickListener implements View.OnClickListener {

   CreateRadioClickListener(UserRadioDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The activity's inherited context field serves as the Intent's source context, and the
      // activity itself starts it.
      Intent intent = new Intent(activity.context, CreateMineRadioActivity.class);
      activity.startActivity(intent);
   }

   final UserRadioDetailActivity activity;
}
