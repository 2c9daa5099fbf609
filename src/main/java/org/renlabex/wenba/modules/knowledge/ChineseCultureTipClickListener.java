/*
 * Closes the tip popup when its button is tapped. The dismissal then fires
 * ChineseCulturePopupDismissListener, which stores the seen flag.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

final class ChineseCultureTipClickListener implements View.OnClickListener {
  private final ChineseCultureFragment fragment;

  ChineseCultureTipClickListener(ChineseCultureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.tipPopup.dismiss();
  }
}
