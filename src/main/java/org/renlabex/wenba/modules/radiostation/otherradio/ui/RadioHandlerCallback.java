/*
 * Handles messages sent to the radio activity's handler, chosen by what: 0 shows obj as a toast, 1
 * refreshes the adapter, 2 ends the pull refresh, and 3 creates and shows a new buffering dialog
 * whose key-cancel listener is built with this callback; other codes do nothing.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class RadioHandlerCallback implements Handler.Callback {

   RadioHandlerCallback(OtherRadioDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean handleMessage(Message message) {
      switch (message.what) {
      case 0:
         // Case 0 needs a non-null obj, since toString is called on it.
         ToastHelper.getHandlerToastUI(activity.context, message.obj.toString());
         break;
      case 1:
         activity.adapter.notifyDataSetChanged();
         break;

      case 2:
         activity.listView.onRefreshComplete();
         break;
      case 3:
         activity.loadingDialog = new MessageDialog(activity.context, R.style.WenbaDialogStyle);
         activity.loadingDialog.setMessage("正在缓冲中...");
         activity.loadingDialog.setOnKeyCancelListener(new LoadingCancelListener(this));
         activity.loadingDialog.show();
         break;
      default:
         break;
      }
      return false;
   }

   final OtherRadioDetailActivity activity;
}
