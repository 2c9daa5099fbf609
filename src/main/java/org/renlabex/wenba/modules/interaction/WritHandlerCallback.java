/*
 * Turns the writing fragment's message codes into UI work. Code 0 shows msg.obj as a toast, 1
 * redraws the list, 2 ends the refresh animation, and 4 writes the user's score, rank, likes and
 * participation count into the four labels.
 */
package org.renlabex.wenba.modules.interaction;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class WritHandlerCallback implements Handler.Callback {
    WritHandlerCallback(final WritFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
                break;
            case 1:
                fragment.adapter.notifyDataSetChanged();
                break;
            case 2:
                fragment.listView.onRefreshComplete();
                break;
            case 4:
                // Code 4 comes from onActivityResult and from WritUserInfoResponseListener, both
                // of which put a ReadInfoUserInfo in obj.
                ReadInfoUserInfo userInfo = (ReadInfoUserInfo) msg.obj;
                fragment.scoreView.setText("得分:" + userInfo.getUserScore());
                fragment.rankView.setText("排名:" + userInfo.getUserRank());
                fragment.likesView.setText("获赞:" + userInfo.getZanNumber());
                fragment.participantsView.setText("参与:" + userInfo.getCyNumber());
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run too.
        return false;
    }

    final WritFragment fragment;
}
