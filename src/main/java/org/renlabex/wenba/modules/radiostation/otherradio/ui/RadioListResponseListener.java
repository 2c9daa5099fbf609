/*
 * Takes the user radio list response on the request thread and posts a UserRadioListUpdater,
 * carrying the response and refresh flag, to the main thread.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class RadioListResponseListener implements org.seldenor.framework.cookie.ResponseListener {

   RadioListResponseListener(UserRadioDetailActivity activity, boolean isRefresh) {
      this.activity = activity;
      this.isRefresh = isRefresh;
   }

   @Override
   public final void onResponse(org.seldenor.framework.response.Response response, org.seldenor.framework.response.ApiRequest request, org.seldenor.framework.cookie.RequestThread thread) {
      // Nothing touches the UI here; the posted task does that work.
      MainThreadPoster.getHandlerPostUI(new UserRadioListUpdater(this, response, isRefresh));
   }

   final UserRadioDetailActivity activity;
   private final boolean isRefresh;
}
