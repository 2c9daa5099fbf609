/*
 * Holds the row views that PraiseDetailAdapter looks up once per inflated row: container, date,
 * content and extraView.
 */
package org.renlabex.wenba.modules.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class PraiseDetailHolder {
    LinearLayout container;
    TextView date;
    TextView content;
    TextView extraView;
    final PraiseDetailAdapter adapter;

    PraiseDetailHolder(PraiseDetailAdapter praiseDetailAdapter) {
        adapter = praiseDetailAdapter;
    }
}
