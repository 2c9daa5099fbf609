/*
 * Keeps FaceRelativeLayout's page index and indicator dots in step with the pager, and moves the
 * pager back one page whenever the first or last page is selected.
 */
package org.renlabex.wenba.modules.im;

import android.support.v4.view.ViewPager;
import org.renlabex.wenba.R;

final class FacePageChangeListener implements ViewPager.OnPageChangeListener
{
 
  FacePageChangeListener(FaceRelativeLayout layout)
  {    
	  this.layout=layout;
  }
  
  private final FaceRelativeLayout layout;

  /**
   * 页面滚动状态改变
   */
  public void onPageScrollStateChanged(int arg0)
  {
  }

  /**
   * 页面滚动时
   */
  public void onPageScrolled(int arg0, float arg1, int arg2)
  {
  }

  /**
   * 选中页面
   */
  public void onPageSelected(int position)
  {
    //更改当前页的位置
    layout.current = (position - 1);
    //画出下方表情底部导航点小图标
    layout.draw_Point(position);
    // Pages 0 and size-1 of pointViews act as edges: with 5 points, selecting page 4 moves to page
    // 3 and highlights point 3, while selecting page 0 moves to page 1 and highlights point 1.
    if ((position == -1 + layout.pointViews.size()) || (position == 0)){//判断是否滑到两头了
        if (position == 0)
        {
        	layout.viewPager.setCurrentItem(position + 1);
        	layout.pointViews.get(1).setBackgroundResource(R.drawable.d2);
        }
        else
        {
        	layout.viewPager.setCurrentItem(position - 1);
        	layout.pointViews.get(position - 1).setBackgroundResource(R.drawable.d2);
        }
    }
  }
}
