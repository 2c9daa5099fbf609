/*
 * Click handler for a ClassicsFragment view; its onClick performs no action.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class ClassicsEmptyClickListener implements View.OnClickListener {
    final ClassicsFragment fragment;

    ClassicsEmptyClickListener(ClassicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
