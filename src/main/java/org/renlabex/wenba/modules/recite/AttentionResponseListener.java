/*
 * On a successful attention request, opens MasterClassicsInfoListActivity for the classification
 * given at construction. It passes that classification, the fragment's selectedPosition and the
 * flag "attentionedEnter", unlike the "attentionEnter" flag that the error path sends.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.recite.masterclassics.ui.MasterClassicsInfoListActivity;

final class AttentionResponseListener
		implements ResponseListener {
	private final MasterFragment fragment;
	private final MasterClassicsClassification cls;

	AttentionResponseListener(MasterFragment f, MasterClassicsClassification cls2) {
		fragment = f;
		cls = cls2;
	}

	@Override
	public final void onResponse(final Response response, final ApiRequest request, final RequestThread thread) {

		final Intent intent = new Intent(fragment.context, MasterClassicsInfoListActivity.class);
		intent.putExtra("masterClassicsClassification", cls);
		intent.putExtra("position", fragment.selectedPosition);
		intent.putExtra("flag", "attentionedEnter");
		// Request code 0 routes the result to MasterFragment.onActivityResult, which updates the
		// returned position's recite number and redraws the grid.
		fragment.startActivityForResult(intent, 0);
	}

}
