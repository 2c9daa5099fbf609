/*
 * Callback through which FunctionInfoListAdapter reports the AppHomeFunctionInfo of a clicked
 * cell.
 */
package org.renlabex.wenba.modules.home.adapter;

import org.renlabex.wenba.entitys.AppHomeFunctionInfo;

public interface FunctionItemListener {

    void onItemClick(AppHomeFunctionInfo info);
}
