/*
 * Confirms a finished group share by posting message 2 with a success text to the activity's
 * handler, which DetailHandlerCallback shows as a toast. The response body is not read.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class ShareSuccessResponseListener implements ResponseListener {
  private final KnowledgeBellesLettersDetailActivity activity;

  ShareSuccessResponseListener(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
    // obtainMessage puts the text in msg.obj, which the handler turns into the toast through
    // toString.
    activity.handler.sendMessage(activity.handler.obtainMessage(2, "分享成功！"));
  }
}
