/*
 * Handler callback for TextBookRadioActivity that performs every adapter swap on that screen.
 * Message 0 shows msg.obj as a custom toast, 1 builds the textbook list and the first textbook's
 * grid after ClassificationUpdateTask fills the list, 2 ends the list's refresh animation, and 3
 * replaces the grid adapter with the child list sent by ClassificationItemClickListener.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import org.renlabex.wenba.entitys.TextBookRadioClassification;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.radiostation.textbookradio.adapter.ClassificationAdapter;
import org.renlabex.wenba.modules.radiostation.textbookradio.adapter.SubClassificationAdapter;
import org.renlabex.wenba.util.DisplayUtils;

final class TextBookRadioHandler implements Handler.Callback {
    final TextBookRadioActivity activity;
    
    TextBookRadioHandler(TextBookRadioActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 0:
                // msg.obj must be non-null, because toString() is called on it.
                String errorText = msg.obj.toString();
                DisplayUtils.showCustomTextToast(activity.context, errorText, false);
                break;
            case 1:
                // An empty or null list leaves both views, typeId and typeName untouched, so
                // nothing is selected.
                if(activity.classifications != null && activity.classifications.size() > 0){
                    // 父级列表
                    activity.classificationList.setMode(PullToRefreshBase.Mode.DISABLED);
                    // Pull-to-refresh on the textbook list has just been switched off; a fresh
                    // adapter is built on each message 1 and holds activity.classifications by
                    // reference.
                    activity.classificationAdapter = new ClassificationAdapter(activity.context, activity.classifications);
                    activity.classificationList.setAdapter(activity.classificationAdapter);

                    activity.classificationAdapter.notifyDataSetChanged();
                    activity.currentLabel.setText("当前教材：" +activity.classifications.get(0).getName());
                    // Selecting the first entry by default fills typeId and typeName, so a grid
                    // tap works without tapping a textbook first.
                    activity.typeId = activity.classifications.get(0).getId();
                    activity.typeName = activity.classifications.get(0).getName();

                    // 子级列表
                    List<TextBookRadioClassification> subClassification = activity.classifications.get(0).getTextBookRadioClassification();
                    activity.subAdapter = new SubClassificationAdapter(activity.context, subClassification);
                    activity.detailGrid.setAdapter(activity.subAdapter);
                    activity.subAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                // 刷新完成
                activity.classificationList.onRefreshComplete();
                break;
            case 3: {
                // Unchecked cast: whatever message 3 carries is treated as the child list.
                List<TextBookRadioClassification> subClassification = (List<TextBookRadioClassification>) msg.obj;
                // 子级列表
                activity.subAdapter = new SubClassificationAdapter(activity.context, subClassification);
                activity.detailGrid.setAdapter(activity.subAdapter);
                activity.subAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
