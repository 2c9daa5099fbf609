/*
 * Reports a failed group-list request. Only error type 100005 shows a toast; a null error or any
 * other type is dropped with no feedback.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class GroupListErrorListener implements ErrorListener {
  private final KnowledgeBellesLettersDetailActivity activity;

  GroupListErrorListener(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(ResponseError responseError, ApiRequest request, RequestThread requestThread) {
    // The null check comes first, so a missing error object cannot throw here.
    if (responseError != null && responseError.getErrorType() == 100005) {
      ToastHelper.getHandlerToastUI(activity.context, "您还没有学习小组！");
    }
  }
}
