/*
 * Decides what tapping a content item does. Items whose attention flag is "yes" go straight to the
 * key status request; the others open the key dialog, flagged by whether the user's currency
 * covers the item's key number.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.WenbaInfo;

final class RbjjContentItemClickListener implements AdapterView.OnItemClickListener {
    final RbjjContentActivity activity;

    RbjjContentItemClickListener(RbjjContentActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        WenbaInfo wenbaInfo = (WenbaInfo) this.activity.contentAdapter.getItem(position);
        this.activity.loadedPages = position;
        if (wenbaInfo.getAttentionFlag().equals("yes")) {
            RbjjContentActivity.requestKeyStatus(this.activity, wenbaInfo);
        } else if (this.activity.app.user.getCurrency() >= Float.parseFloat(wenbaInfo
                .getKeyNumber())) {
            // Reached when the currency is at least keyNumber parsed as a float; for example,
            // currency 5 and keyNumber "3" give 5 >= 3, and an equal amount also passes.
            RbjjContentActivity.showKeyDialog(this.activity, wenbaInfo, "yes");
        } else {
            RbjjContentActivity.showKeyDialog(this.activity, wenbaInfo, "no");
        }
    }
}
