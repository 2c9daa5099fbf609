/*
 * On a successful unlock, updates local state and opens the content screen for the item captured
 * at construction.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughContentActivity;

final class UnlockSuccessListener implements ResponseListener{

	final InterestingFragment fragment;
	
	private final BreakThroughInfo info;
	
	
	UnlockSuccessListener(InterestingFragment intonicTrainingFragment, BreakThroughInfo info){
		fragment = intonicTrainingFragment;
		this.info = info;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// One unit of currency is subtracted locally without reading the response. For example, a
		// balance of 3 becomes 2.
		fragment.app.user.setCurrency(fragment.app.user.getCurrency() - 1);
		// The captured item is marked unlocked in place.
		info.setUnnlockFlag("yes");
		// BreakthroughContentActivity is always opened here, regardless of user content, using
		// request code 0 and the position ItemClickListener stored in pageCount.
		Intent intent = new Intent(fragment.context, BreakthroughContentActivity.class);
		intent.putExtra("breakThroughInfo", info);
		intent.putExtra("position", fragment.pageCount);
		fragment.startActivityForResult(intent, 0);
	}

}
