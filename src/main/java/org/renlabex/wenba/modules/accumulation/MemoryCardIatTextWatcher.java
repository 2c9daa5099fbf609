/*
 * Watches the recognised text field and switches the content panel's visibility and the speak
 * button's label between empty and non-empty states.
 */
package org.renlabex.wenba.modules.accumulation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class MemoryCardIatTextWatcher implements TextWatcher {
    final MemoryCardIatActivity activity;

    MemoryCardIatTextWatcher(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable) {
        // The text is trimmed first, so whitespace only counts as empty.
        if(!TextUtils.isEmpty(this.activity.contentEditText.getText().toString().trim())) {
            // Checking first avoids setting a visibility the view already has.
            if(this.activity.contentLayout.getVisibility() == View.GONE) {
                this.activity.contentLayout.setVisibility(View.VISIBLE);
            }

            // Non-empty text sets the continue label on the button.
            this.activity.speakButton.setText("继续背诵");
        }
        else {
            // Empty text hides the panel again, with the same check before the change.
            if(this.activity.contentLayout.getVisibility() == View.VISIBLE) {
                this.activity.contentLayout.setVisibility(View.GONE);
            }

            // Empty text puts back the start label.
            this.activity.speakButton.setText("开始背诵");
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
