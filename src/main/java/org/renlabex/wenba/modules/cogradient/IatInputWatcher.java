/*
 * Watches the recitation text after each change. When there is text, it shows the result panel and
 * labels the start button "继续背诵"; when there is none, it hides the panel and labels the button
 * "开始背诵".
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class IatInputWatcher implements TextWatcher
{
	final TextBookIatActivity activity;

	IatInputWatcher(TextBookIatActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
		// Reads the edit field rather than s, and trims it first, so text that is only whitespace
		// counts as empty.
		if (!TextUtils.isEmpty(activity.contentEdit.getText().toString().trim()))
		{
			if (activity.resultLayout.getVisibility() == View.GONE)
			{
				activity.resultLayout.setVisibility(View.VISIBLE);
			}
			activity.startButton.setText("继续背诵");

		} else
		{
			if (activity.resultLayout.getVisibility() == View.VISIBLE)
			{
				activity.resultLayout.setVisibility(View.GONE);
			}
			activity.startButton.setText("开始背诵");
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}
}
