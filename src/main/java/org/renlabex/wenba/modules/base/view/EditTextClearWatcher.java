package org.renlabex.wenba.modules.base.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class EditTextClearWatcher implements TextWatcher
{
	final EditTextClearView view;

	EditTextClearWatcher(EditTextClearView viewParam)
	{
		this.view = viewParam;
	}

	@Override
	public final void afterTextChanged(Editable s)
	{
	}

	@Override
	public final void beforeTextChanged(CharSequence s,
			int start, int count, int after)
	{
	}

	@Override
	public final void onTextChanged(CharSequence s,
			int start, int before, int count)
	{
		// Empty text hides the clear button and reports true. Any text shows it and
		// reports false. The listener may be null.
		if (s.toString().length() == 0)
		{
			this.view.clearButton.setVisibility(View.GONE);
			if (this.view.contentListener != null)
				this.view.contentListener.onContent(true);
		}
		else
		{
			this.view.clearButton.setVisibility(View.VISIBLE);
			if (this.view.contentListener != null)
				this.view.contentListener.onContent(false);
		}
	}
}
