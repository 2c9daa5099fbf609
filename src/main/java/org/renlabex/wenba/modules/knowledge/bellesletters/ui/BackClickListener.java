/*
 * Handles the title bar's cancel button by finishing the detail screen through finishWithResult,
 * the same path the back key takes.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final KnowledgeBellesLettersDetailActivity activity;

  BackClickListener(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finishWithResult();
  }
}
