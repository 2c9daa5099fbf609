/*
 * Shows a list of Pic items in a swipeable GalleryViewPager, starting at the page named by the
 * intent's "position" extra, with an "n/total" page indicator. onCreate reads the list and the
 * start index, builds the indicator text from them, attaches the adapter and the listeners, which
 * each receive this activity, and only then selects the start page. The fields position, count,
 * viewPager and pageIndicator are package-visible so that BigPictureMessageHandler, whose Handler
 * is created here, can read and update them.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Pic;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.touchimageview.GalleryViewPager;
import org.renlabex.wenba.modules.piazza.adapter.PiazzaPicturePagerAdapter;

/**
 * 图片浏览页面
 */
public class BigPictureActivity extends BaseActivity {

    /**
     * 页面管理器
     */
    GalleryViewPager viewPager;

    /**
     * 数据大小
     */
    int count;

    /**
     * 数据位置
     */
    int position;

    /**
     * 页码
     */
    TextView pageIndicator;

    /**
     * 数据源
     */
    private List<Pic> pics;

    /**
     * 适配器
     */
    private PiazzaPicturePagerAdapter pictureAdapter;

    /**
     * 字体
     */
    private Typeface typeface;

    /**
     * Created when the activity is constructed. The callback keeps this activity, and a message
     * with what 0 or 1 reselects the page or redraws the indicator from position and count.
     */
    Handler handler = new Handler(new BigPictureMessageHandler(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            setContentView(R.layout.piazza_picture_browser);
            typeface = application.getTypeface();
            // 获取参数
            pics = (List<Pic>) getDataFromIntent("Pics");
            // 设置位置
            position = getIntent().getIntExtra("position", 0);
            // If getDataFromIntent yields null, this line throws. An empty list gives count 0 and
            // an indicator such as "1/0".
            count = pics.size();
            {
                pageIndicator = (TextView) findViewById(R.id.image_index);
                // The indicator is one-based: position 0 with 5 pictures shows "1/5".
                pageIndicator.setText(new StringBuilder(String.valueOf(position + 1)).append("/").append(count).toString());
                pageIndicator.setTypeface(typeface);
            }
            {
                viewPager = (GalleryViewPager) findViewById(R.id.view_pager);
                pictureAdapter = new PiazzaPicturePagerAdapter(context, pics);
                viewPager.setAdapter(pictureAdapter);
                viewPager.setOnPageChangeListener(new BigPicturePageChangeListener(this));
                pictureAdapter.setCancelOnClickListener(new BigPictureCloseClickListener(this));
            }
            // Runs after the adapter is set, so the index refers to the adapter's pages. position
            // is not compared with count.
            viewPager.setCurrentItem(position);
        }
    }
}
