package org.renlabex.wenba.modules.group.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class MineGroupSearchWatcher implements TextWatcher
{
	final MineGroupActivity activity;

	MineGroupSearchWatcher(MineGroupActivity paramGrabGroupActivity)
	{
		activity = paramGrabGroupActivity;
	}

    @Override
    public final void afterTextChanged(Editable paramAnonymousEditable)
    {
    	// Every edit, clearing the box included, restarts the search at the first page. The other
    	// two callbacks are empty.
    	MineGroupActivity.startSearch(activity, false);
    }

    @Override
    public final void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
    {}

    @Override
    public final void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3)
    {}
}
