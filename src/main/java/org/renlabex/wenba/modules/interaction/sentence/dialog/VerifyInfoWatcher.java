/*
 * Shows the dialog's hint view while the verify input is empty and hides it otherwise, checking
 * after every text change.
 */
package org.renlabex.wenba.modules.interaction.sentence.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class VerifyInfoWatcher implements TextWatcher
{

    final VerifyDialog dialog;

    VerifyInfoWatcher(VerifyDialog infodialog)
    {
        super();
        dialog = infodialog;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Reads the whole text back through getVerifyInfo() rather than using the callback
        // arguments. GONE also frees the hint's layout space.
        if(TextUtils.isEmpty(dialog.getVerifyInfo()))
        {
        	dialog.primaryTextView.setVisibility(View.VISIBLE);
        }
        else
        {
        	dialog.primaryTextView.setVisibility(View.GONE);
        }
    }
}
