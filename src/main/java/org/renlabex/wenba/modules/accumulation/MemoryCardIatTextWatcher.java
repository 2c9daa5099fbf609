package org.renlabex.wenba.modules.accumulation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Shows the recognized-text area only when it holds non-blank text, and changes the button label
 * to match.
 */
final class MemoryCardIatTextWatcher implements TextWatcher {
    final MemoryCardIatActivity activity;

    MemoryCardIatTextWatcher(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable) {
        // Uses trim(), so text that is only whitespace counts as empty.
        if(!TextUtils.isEmpty(this.activity.contentEditText.getText().toString().trim())) {
            // 8 is View.GONE and 0 is View.VISIBLE. Checking first avoids setting a visibility the
            // view already has.
            if(this.activity.contentLayout.getVisibility() == 8) {
                this.activity.contentLayout.setVisibility(0);
            }

            // The label reads "continue reciting" once some text exists, and "start reciting" when
            // the text is empty.
            this.activity.speakButton.setText("继续背诵");
        }
        else {
            if(this.activity.contentLayout.getVisibility() == 0) {
                this.activity.contentLayout.setVisibility(8);
            }

            this.activity.speakButton.setText("开始背诵");
        }
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
