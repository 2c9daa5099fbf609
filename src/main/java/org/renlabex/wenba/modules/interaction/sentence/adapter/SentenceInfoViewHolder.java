/*
 * Holds one sentence row's views. SentenceInfoAdapter fills it when the row is inflated and reads
 * it back from the view tag when the row is reused.
 */
package org.renlabex.wenba.modules.interaction.sentence.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class SentenceInfoViewHolder {
    LinearLayout container;
    TextView contentText;
    TextView mineText;
    TextView countText;


    SentenceInfoViewHolder() {
    }
}
