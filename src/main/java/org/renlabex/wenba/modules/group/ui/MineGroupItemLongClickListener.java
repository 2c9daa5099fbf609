/*
 * Long-pressing a conversation row opens the delete sheet for the ChatObject at that position.
 * Returning true consumes the event, so no normal click follows.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ChatObject;

/***
 * 小组消息长按事件
 */
final class MineGroupItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final MineGroupActivity activity;

    MineGroupItemLongClickListener(MineGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The item comes from the parent's adapter, so this cast requires the adapter to hold
        // ChatObject rows.
        ChatObject message = (ChatObject)parent.getItemAtPosition(position);
        MineGroupActivity.showDeleteDialog(activity, message);
        return true;
    }
}
