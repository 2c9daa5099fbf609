/*
 * Records that the tip popup has been seen. On any dismissal, by the button or by an outside
 * touch, it stores false under the key that onCreateView checks, so the tip is not shown again.
 */
package org.renlabex.wenba.modules.knowledge;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class ChineseCulturePopupDismissListener implements PopupWindow.OnDismissListener {
  private final ChineseCultureFragment fragment;

  ChineseCulturePopupDismissListener(ChineseCultureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    SharedPreferences.Editor edit = fragment.preferences.edit();
    edit.putBoolean("chineseCharactersFragment", false);
    // commit writes synchronously, so the flag is saved before this returns.
    edit.commit();
  }
}
