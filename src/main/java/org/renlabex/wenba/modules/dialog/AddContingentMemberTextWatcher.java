/*
 * Watches the verification input of AddContingentMemberDialog and hides its hint line whenever the
 * text changes.
 */
package org.renlabex.wenba.modules.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class AddContingentMemberTextWatcher implements TextWatcher {
    final AddContingentMemberDialog dialog;

    AddContingentMemberTextWatcher(AddContingentMemberDialog dialog) {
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
        // Both branches end with the hint GONE. The first hides it when the input is empty, and
        // the second only when it is still VISIBLE, so after any edit the hint stays hidden unless
        // other code shows it again.
        if (TextUtils.isEmpty(dialog.getVerifyInfo())) {
            dialog.hintView.setVisibility(View.GONE);
        }else{
            if(dialog.hintView.getVisibility() == View.VISIBLE){
                dialog.hintView.setVisibility(View.GONE);
            }
        }
    }
}
