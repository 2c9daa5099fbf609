/*
 * Click listener that dismisses DebateFragment's guide popup; onCreateView attaches it to the
 * popup's action text.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class GuideDismissClickListener implements View.OnClickListener {

	final DebateFragment fragment;
	
	GuideDismissClickListener(DebateFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) {
		fragment.guidePopup.dismiss();
	}

}
