/*
 * Click listener for one function cell. It passes the cell's AppHomeFunctionInfo to the callback
 * registered on the owning FunctionInfoListAdapter.
 */
package org.renlabex.wenba.modules.home.adapter;

import android.view.View;

import org.renlabex.wenba.entitys.AppHomeFunctionInfo;

final class FunctionInfoClickListener implements View.OnClickListener {
    final FunctionInfoListAdapter adapter;
    private final AppHomeFunctionInfo info;

    FunctionInfoClickListener(FunctionInfoListAdapter adapter, AppHomeFunctionInfo appHomeFunctionInfo) {
        this.adapter = adapter;
        info = appHomeFunctionInfo;
    }

    @Override
    public final void onClick(View v) {
        // cb is read at click time, so a listener registered after binding still takes effect. If
        // none was ever set, it is null and this throws.
        adapter.cb.onItemClick(info);
    }
}
