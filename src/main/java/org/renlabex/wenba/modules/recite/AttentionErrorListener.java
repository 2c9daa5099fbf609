/*
 * Handles a failed attention request sent by MasterFragment.requestAttention by branching on the
 * error type. Type 115 posts message 3 to the fragment's handler, which opens the not-enough-keys
 * purchase dialog for the classification. Type 116 marks the selected classification as attended,
 * raises its count, takes its key cost from the user's currency and opens the info list. Any other
 * type posts message 0, so the handler toasts the error number.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;

import java.util.List;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.recite.masterclassics.ui.MasterClassicsInfoListActivity;

final class AttentionErrorListener
		implements ErrorListener {
	private final MasterFragment fragment;
	private final MasterClassicsClassification cls;

	AttentionErrorListener(MasterFragment f, MasterClassicsClassification cls2) {
		fragment = f;
		cls = cls2;
	}

	@Override
	public final void onError(final ResponseError error, final ApiRequest request, final RequestThread thread) {
		final ResponseError responseError = error;
		// A null error is ignored: nothing is posted and no screen opens.
		if (responseError != null) {
			if (responseError.getErrorType() == 115)
				fragment.handler.sendMessage(fragment.handler.obtainMessage(3, cls));
			else if (responseError.getErrorType() == 116) {

				final List<MasterClassicsClassification> classifications = fragment.classifications;
				final int selectedPosition = fragment.selectedPosition;
				// This local shadows the field: it reads the item at fragment.selectedPosition, so
				// that index must still point at the classification being unlocked.
				final MasterClassicsClassification cls = classifications
						.get(selectedPosition);
				cls.setAttentionFlag("yes");
				// The count is held as a numeric string, so "7" becomes "8"; a non-numeric string
				// throws NumberFormatException.
				cls.setWorshipCount(new StringBuilder(String.valueOf(Integer.parseInt(cls.getWorshipCount()) + 1))
						.toString());

				// The key cost is subtracted locally, so 10.0 keys and a cost of "3" leave 7.0.
				fragment.app.user
						.setCurrency(Float.valueOf(fragment.app.user.getCurrency() - Float.parseFloat(cls.getKeyNumber())));
				final Intent intent = new Intent(fragment.context, MasterClassicsInfoListActivity.class);
				intent.putExtra("masterClassicsClassification", cls);
				intent.putExtra("position", fragment.selectedPosition);
				intent.putExtra("flag", "attentionEnter");
				// Request code 0 is the one MasterFragment.onActivityResult handles.
				fragment.startActivityForResult(intent, 0);
			} else
				fragment.handler.sendMessage(fragment.handler.obtainMessage(0, Integer.valueOf(error.getErrorType())));

		}
	}

}
