/*
 * On a tap, records the item for the current user with an ItemSaveRequest whose reply is
 * discarded, then opens ReadCardDetailActivity with the tapped card.
 */
package org.renlabex.wenba.modules.accumulation.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.accumulation.ReadCardDetailActivity;
import org.renlabex.wenba.protocol.card.ItemSaveRequest;

final class ReadCardItemClickListener implements AdapterView.OnItemClickListener {
    final ReadCardView card;

    ReadCardItemClickListener(ReadCardView card) {
        this.card = card;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ReadCardInfo readCardInfo = (ReadCardInfo) card.adapter.getItem(position);
        // The request is sent without an error listener, and the detail screen opens without
        // waiting for it; card.app.user must be non-null here.
        RequestManager.getInstance().asynGetResponse(
                new ItemSaveRequest(card.app.user.getId(), readCardInfo.getId(), readCardInfo.getAuthor()),
                new ReadCardEmptyResponseCallback(card));
        Intent intent = new Intent(card.context, ReadCardDetailActivity.class);
        intent.putExtra("readCardInfo", readCardInfo);
        // A plain startActivity, so this launch never delivers a result to
        // ReadCardView.onActivityResult.
        card.context.startActivity(intent);

    }
}
