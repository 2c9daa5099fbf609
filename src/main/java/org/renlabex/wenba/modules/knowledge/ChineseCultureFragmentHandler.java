/*
 * Turns messages posted to ChineseCultureFragment.handler into UI work. Message 0 shows msg.obj as
 * a toast, 1 attaches or refreshes the classification adapter, and 2 ends the list's refresh
 * state.
 */
package org.renlabex.wenba.modules.knowledge;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.knowledge.chineseculture.adapter.ClassificationAdapter;

final class ChineseCultureFragmentHandler implements Handler.Callback {
  private final ChineseCultureFragment fragment;

  ChineseCultureFragmentHandler(ChineseCultureFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
        break;
      case 1:
        // A non-empty list gets a fresh adapter each time. When the list is empty, the old
        // adapter, if any, is kept and only notified.
        if (fragment.classificationList != null && fragment.classificationList.size() > 0) {
          fragment.adapter = new ClassificationAdapter(fragment.context, fragment.classificationList, fragment.activity);
          fragment.listView.setAdapter(fragment.adapter);
        }
        if (fragment.adapter != null) {
          fragment.adapter.notifyDataSetChanged();
        }
        break;
      case 2:
        fragment.listView.onRefreshComplete();
        break;
    }
    // Returning false lets Handler.handleMessage run as well, which does nothing for a plain
    // Handler.
    return false;
  }
}
