/*
 * Returns the tapped job to the caller: the Dict at the clicked position in jobAdapter goes into
 * the result intent under "Dict" with RESULT_OK, and the activity finishes.
 */
package org.renlabex.wenba.modules.init;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.Dict;

final class SelectJobItemClickListener implements AdapterView.OnItemClickListener {
	final SelectJobActivity activity;

	SelectJobItemClickListener(SelectJobActivity context) {
		this.activity = context;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long itemid) {
		// pos indexes the adapter directly; itemid is not used.
		Dict job = (Dict) activity.jobAdapter.getItem(pos);
		Intent resultIntent = new Intent();
		resultIntent.putExtra("Dict", job);
		activity.setResult(Activity.RESULT_OK, resultIntent);
		activity.finish();
	}

}
