package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * Message codes: 0 toasts obj as text, 1 refreshes the list, 2 ends the pull-to-refresh, and 4
 * fills the rank header from a TextBookRank in obj.
 */
final class MasterClassicsMessageHandler implements Handler.Callback 
{
	final MasterClassicsInfoListActivity activity;

	MasterClassicsMessageHandler(MasterClassicsInfoListActivity masterclassicsinfolistactivity)
	{
		activity = masterclassicsinfolistactivity;
	}

	public final boolean handleMessage(Message paramMessage)
	{
		switch (paramMessage.what) 
		{
            default:
            	break;
            case 0:
            	ToastHelper.getHandlerToastUI(activity.context, paramMessage.obj.toString());
            	break;
            case 1:
            	activity.adapter.notifyDataSetChanged();
            	break;
            case 2:
            	activity.listView.onRefreshComplete();
            	break;
            case 4:
            	TextBookRank localTextBookRank1 = (TextBookRank)paramMessage.obj;
            	TextView localTextView1 = activity.labelView;
            	StringBuilder localStringBuilder = new StringBuilder(String.valueOf(localTextBookRank1.getIntegral()));
            	String str = localStringBuilder + "分";
            	localTextView1.setText(str);
            	TextView localTextView2 = activity.valueView;
            	StringBuilder localStringBuilder2 = new StringBuilder("排名:");
            	String str2 = localTextBookRank1.getRankNumber();
            	String str3 = localStringBuilder2.append(str2).toString();
            	localTextView2.setText(str3);
            	int i = Integer.parseInt(localTextBookRank1.getIntegral().toString());
            	int j = Integer.parseInt(activity.classification.getMinerecireNumber());
        		// A zero integral shows 0% without dividing.
        		if (i == 0)
        			activity.footerView.setText("准确率:0%");
        		else
        		{
        			// Integer division truncates, e.g. an integral of 250 over a
        			// getMinerecireNumber of 3 shows 准确率:83%.
        			int k = i / j;
        			TextView localTextView3 = activity.footerView;
        			StringBuilder localStringBuilder3 = new StringBuilder("准确率:");
        			StringBuilder mm2 = localStringBuilder3.append(k);
        			StringBuilder nn2 = mm2.append("%");
        			localTextView3.setText(nn2.toString());
        		}
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback as well.
		return false;
	}
}
