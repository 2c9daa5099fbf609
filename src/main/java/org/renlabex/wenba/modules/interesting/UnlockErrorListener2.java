/*
 * Turns unlock failures into feedback. Only error type 115 shows a "not enough keys" toast; a null
 * error or any other type does nothing.
 */
package org.renlabex.wenba.modules.interesting;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class UnlockErrorListener2 implements ErrorListener {

	final InterestingFragment fragment;
	
	UnlockErrorListener2(InterestingFragment intonicTrainingFragment){
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		if(error != null){
			switch (error.getErrorType()) {
			case 115:
				ToastHelper.getHandlerToastUI(fragment.context, "钥匙不足！");
				break;
			default:
				break;
			}
		}
	}

}
