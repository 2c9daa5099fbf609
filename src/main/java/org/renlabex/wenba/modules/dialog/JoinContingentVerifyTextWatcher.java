/*
 * Shows the warning line of JoinContingentVerifyDialog while the verification input is empty and
 * hides it once the input holds text, re-checking on every edit.
 */
package org.renlabex.wenba.modules.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class JoinContingentVerifyTextWatcher implements TextWatcher {
    final JoinContingentVerifyDialog dialog;

    JoinContingentVerifyTextWatcher(JoinContingentVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole input through getVerifyInfo rather than the change arguments, so the
        // result reflects the full text. Example: deleting the last character leaves "" and shows
        // the warning, while typing one character hides it.
        if (TextUtils.isEmpty(dialog.getVerifyInfo())) {
            dialog.warningView.setVisibility(View.VISIBLE);
        }else{
            dialog.warningView.setVisibility(View.GONE);
        }
    }
}
