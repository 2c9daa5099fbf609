/*
 * Caches one row's container and its two text views for BellesLettresAdapter, which stores the
 * holder as the row view's tag to skip lookups on reuse.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 美文列表适配器的ViewHolder
 */
public final class BellesLettresViewHolder {
  BellesLettresAdapter adapter;

  public BellesLettresViewHolder(BellesLettresAdapter bellesLettresAdapter){
    adapter = bellesLettresAdapter;
  }
  LinearLayout container;
  TextView      titleView;
  TextView      authorView;
}
