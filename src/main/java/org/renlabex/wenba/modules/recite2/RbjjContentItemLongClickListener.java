package org.renlabex.wenba.modules.recite2;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;

final class RbjjContentItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final RbjjContentActivity activity;

    RbjjContentItemLongClickListener(RbjjContentActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows a dialog with the item's name and content, kept in infoListener. Returning true
     * consumes the long press, so no item click follows it.
     */
    public final boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        WenbaInfo wenbaInfo = (WenbaInfo) this.activity.contentAdapter.getItem(position);
        this.activity.infoListener = new AddContingentMemberDialog2(this.activity.context,
                2131099661).setCancelButton("", -1,
                new RbjjContentDialogCancelListener(this));
        this.activity.infoListener.setTitle(-1, wenbaInfo.getWenbaName());
        this.activity.infoListener.setMessage(wenbaInfo.getContent());
        this.activity.infoListener.getWindow().setWindowAnimations(2131099654);
        this.activity.infoListener.show();
        return true;
    }
}
