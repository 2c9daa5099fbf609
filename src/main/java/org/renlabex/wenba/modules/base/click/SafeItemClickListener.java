/*
 * Forwards a list item click, without the row id, to the three-argument onItemClick only when
 * ClickUtil.isFastDoubleClick() returns false. Constructing any listener first calls the static
 * ClickUtil.setLastClickTime().
 */
package org.renlabex.wenba.modules.base.click;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.util.ClickUtil;

/**
 * 不允许重复点击
 */
public abstract class SafeItemClickListener implements AdapterView.OnItemClickListener {

    {
        /**
         * 初始化调设置第一次点击时间
         */
        ClickUtil.setLastClickTime();
    }

    public abstract void onItemClick(AdapterView<?> parent, View view, int position);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickUtil.isFastDoubleClick()) {

        } else {
            onItemClick(parent, view, position);
        }
    }
}
