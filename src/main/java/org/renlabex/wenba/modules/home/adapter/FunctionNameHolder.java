/*
 * View holder for HomeFunctionAdapter rows. It keeps the category name TextView that getView
 * stores as the row view's tag.
 */
package org.renlabex.wenba.modules.home.adapter;

import android.widget.TextView;

public final class FunctionNameHolder {
    final HomeFunctionAdapter adapter;
    TextView nameView;

    public FunctionNameHolder(HomeFunctionAdapter adapter) {
        this.adapter = adapter;
    }
}
