/*
 * Opens SentenceDetailActivity for a tapped sentence, passing the item and its list position with
 * request code 0, so that SentenceListFragment.onActivityResult can update that one entry when the
 * detail screen returns.
 */
package org.renlabex.wenba.modules.interaction;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.interaction.sentence.ui.SentenceDetailActivity;

final class SentenceItemClickListener extends SafeItemClickListener {
    SentenceItemClickListener(final SentenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position) {
        SentenceInfo info = (SentenceInfo) fragment.adapter.getItem(position);
        Intent intent = new Intent(fragment.context, SentenceDetailActivity.class);
        intent.putExtra("sentenceInfo", info);
        // onActivityResult indexes sentences by the "position" extra of the result, so this index
        // must match the index used for adapter.getItem.
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 0);
    }

    final SentenceListFragment fragment;
}
