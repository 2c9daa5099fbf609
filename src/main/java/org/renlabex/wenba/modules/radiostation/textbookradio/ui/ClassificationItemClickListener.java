/*
 * Handles a tap on a textbook row: stores its id and name on the activity for the next screen,
 * updates the current-textbook label, and sends message 3 so the handler shows that entry's
 * children in the grid.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.TextBookRadioClassification;

final class ClassificationItemClickListener implements AdapterView.OnItemClickListener{
    final TextBookRadioActivity activity;

    ClassificationItemClickListener(TextBookRadioActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads through classificationAdapter, which exists only after message 1 has installed it,
        // so taps can only arrive once the data has loaded.
        TextBookRadioClassification parentItem = (TextBookRadioClassification) activity.classificationAdapter.getItem(position);

        activity.typeId = parentItem.getId();
        activity.typeName = parentItem.getName();

        activity.currentLabel.setText("当前教材：" + parentItem.getName());

        // The child list travels as msg.obj; TextBookRadioHandler casts it back and builds a new
        // grid adapter from it.
        activity.handler.sendMessage(activity.handler.obtainMessage(3,
                parentItem.getTextBookRadioClassification()));
    }
}
