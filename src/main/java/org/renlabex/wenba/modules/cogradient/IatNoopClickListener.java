/*
 * Click listener with an empty onClick, so taps on the view it is attached to do nothing.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class IatNoopClickListener implements View.OnClickListener
{

	final TextBookIatActivity activity;

	IatNoopClickListener(TextBookIatActivity activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v)
	{
		
	}

}
