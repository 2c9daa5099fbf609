/*
 * Forwards a view click to the abstract onClick() only when ClickUtil.isFastDoubleClick() returns
 * false; otherwise the click is dropped.
 */
package org.renlabex.wenba.modules.base.click;

import android.view.View;

import org.renlabex.wenba.util.ClickUtil;

/**
 * 不允许重复点击
 */
public abstract class SafeClickListener implements View.OnClickListener {

    public abstract void onClick();

    @Override
    public void onClick(View v) {

        if (ClickUtil.isFastDoubleClick()) {

        } else {
            onClick();
        }
    }
}
