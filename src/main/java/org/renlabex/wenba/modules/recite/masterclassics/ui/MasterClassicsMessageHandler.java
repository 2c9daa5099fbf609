/*
 * Handler.Callback that applies UI changes to MasterClassicsInfoListActivity according to the
 * message code. Code 0 shows the message object as a toast, 1 refreshes the list adapter, 2 ends
 * the list refresh, and 4 fills the score, rank and accuracy labels from a TextBookRank. The
 * request listeners send these codes instead of touching the views themselves.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MasterClassicsMessageHandler implements Handler.Callback 
{
	final MasterClassicsInfoListActivity activity;

	MasterClassicsMessageHandler(MasterClassicsInfoListActivity masterclassicsinfolistactivity)
	{
		activity = masterclassicsinfolistactivity;
	}

	public final boolean handleMessage(Message msg)
	{
		switch (msg.what) 
		{
            default:
            	break;
            case 0:
            	ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
            	break;
            case 1:
            	activity.adapter.notifyDataSetChanged();
            	break;
            case 2:
            	activity.listView.onRefreshComplete();
            	break;
            case 4:
            	TextBookRank rank = (TextBookRank)msg.obj;
            	activity.labelView.setText(rank.getIntegral() + "分");
            	activity.valueView.setText("排名:" + rank.getRankNumber());
            	// Accuracy is the integral divided by the classification's recited count using
            	// integer division. For example, 150 over 3 shows "准确率:50%", and 100 over 3 gives
            	// 33. A zero integral skips the division and shows 0%.
            	int integral = Integer.parseInt(rank.getIntegral().toString());
            	int recited = Integer.parseInt(activity.classification.getMinerecireNumber());
        		if (integral == 0)
        			activity.footerView.setText("准确率:0%");
        		else
        		{
        			int accuracy = integral / recited;
        			activity.footerView.setText("准确率:" + accuracy + "%");
        		}
			break;
		}
		// Returning false means the Handler's own handleMessage still runs after this callback.
		return false;
	}
}
