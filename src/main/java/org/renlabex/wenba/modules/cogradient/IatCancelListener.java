/*
 * Click handler that backs out of the dictation screen: it clears the application's exit flag and
 * returns a result whose lookagaintime and useTime are both zero.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;

final class IatCancelListener implements View.OnClickListener
{
	final TextBookIatActivity activity;

	IatCancelListener(TextBookIatActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v)
	{
		activity.app.exitFlag = false;
		Intent intent = new Intent();
		intent.putExtra("lookagaintime", 0);
		intent.putExtra("useTime", 0);
		activity.setResult(activity.resultCode, intent);
		activity.finish();
	}
}
