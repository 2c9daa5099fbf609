/*
 * Holds one WenbaInfo and, on click, requests that item's key status, the same call a tap on an
 * item with attention flag "yes" makes.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

import org.renlabex.wenba.entitys.WenbaInfo;

final class RbjjContentOpenClickListener implements View.OnClickListener {
    final RbjjContentActivity activity;
    private final WenbaInfo info;

    RbjjContentOpenClickListener(RbjjContentActivity activity, WenbaInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public final void onClick(View arg0) {
        RbjjContentActivity.requestKeyStatus(this.activity, this.info);
    }
}
