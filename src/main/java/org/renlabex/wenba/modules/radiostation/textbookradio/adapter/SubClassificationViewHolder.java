/*
 * Caches a grade row's container and name view so SubClassificationAdapter.getView can refill
 * recycled rows without lookups.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

final class SubClassificationViewHolder {
    final SubClassificationAdapter adapter;

    SubClassificationViewHolder(SubClassificationAdapter adapter){
        this.adapter = adapter;
    }
    RelativeLayout container;
    TextView nameView;
}
