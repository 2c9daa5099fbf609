/*
 * Shows a content item's name and full content text in a dialog when the item is long-pressed, and
 * stores that dialog in the activity's addMemberDialog field.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;

final class RbjjContentItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final RbjjContentActivity activity;

    RbjjContentItemLongClickListener(RbjjContentActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a dialog with the item's name and content, kept in addMemberDialog. Returning true
     * consumes the long press, so no item click follows it.
     */
    public final boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        WenbaInfo wenbaInfo = (WenbaInfo) this.activity.contentAdapter.getItem(position);
        // A new dialog is built on every long press and overwrites the previous reference; its
        // cancel button gets an empty label, -1, and a listener that does nothing.
        this.activity.addMemberDialog = new AddContingentMemberDialog2(this.activity.context,
                R.style.ActionSheetDialogStyle).setCancelButton("", -1,
                new RbjjContentDialogCancelListener(this));
        this.activity.addMemberDialog.setTitle(-1, wenbaInfo.getWenbaName());
        this.activity.addMemberDialog.setMessage(wenbaInfo.getContent());
        // The window animation is set before show so it applies to the opening transition.
        this.activity.addMemberDialog.getWindow().setWindowAnimations(R.style.NoviceGuideDialogAnim);
        this.activity.addMemberDialog.show();
        return true;
    }
}
