/*
 * Opens the PK detail screen for a tapped history row, passing the item and its position. It
 * starts for a result, so the fragment can skip one user-info reload when the screen closes.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.PkHistoryInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.interesting.pk.ui.PkDetailActivity;

final class PkItemClickListener extends SafeItemClickListener {
    final PkFragment fragment;

    PkItemClickListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position) {
        // Reads the item through the fragment's adapter, which exists by now because rows appear
        // only after the handler has created it.
        PkHistoryInfo pkHistoryInfo = (PkHistoryInfo) fragment.adapter
                .getItem(position);
        Intent intent = new Intent(fragment.context, PkDetailActivity.class);
        intent.putExtra("pkHistoryInfo", pkHistoryInfo);
        // This position is returned as the "position" extra that PkFragment.onActivityResult
        // stores.
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 0);
    }

}
