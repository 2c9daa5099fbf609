/*
 * Closes ClassicsFragment's popupWindow when the bound view is clicked; the popup must already
 * exist, because the field is dereferenced directly.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final ClassicsFragment fragment;

    DismissDialogClickListener(ClassicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.popupWindow.dismiss();
    }
}
