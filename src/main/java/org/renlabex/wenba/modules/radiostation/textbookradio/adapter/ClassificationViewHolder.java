/*
 * Caches the name text and cover image of one classification row so ClassificationAdapter.getView
 * can refill recycled rows without repeated lookups.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.adapter;

import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

final class ClassificationViewHolder {
    final ClassificationAdapter adapter;

    ClassificationViewHolder(ClassificationAdapter adapter){
        this.adapter = adapter;
    }
    TextView nameView;
    RoundedImageView imageView;

}
