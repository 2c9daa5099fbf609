/*
 * Click handler for one answer row's praise view, holding that row's answer and position as they
 * were at bind time.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

import android.view.View;

import org.renlabex.wenba.entitys.ReadInfoAnswer;

final class PraiseClickListener implements View.OnClickListener {

    PraiseClickListener(MoreReadAnswerAdapter adapter, ReadInfoAnswer readInfoAnswer, int position) {
        this.adapter = adapter;
        answer = readInfoAnswer;
        this.position = position;
    }

    public final void onClick(View v) {
        // The adapter's field is read at tap time, so a listener registered after the row was
        // bound still receives the call.
        adapter.praiseListener.OnClick(answer, position);
    }

    final MoreReadAnswerAdapter adapter;
    private final ReadInfoAnswer answer;
    private final int position;
}
