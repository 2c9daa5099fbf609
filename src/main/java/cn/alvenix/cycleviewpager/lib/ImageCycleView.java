/*
 * A LinearLayout that inflates a pager with a row of dot indicators and advances the pager on a
 * timer. setImageResources builds one dot per item, marks the first dot as selected, gives the
 * list to a new pager adapter and starts the timer. scheduleCycle and stopCycle share one Handler
 * and one Runnable, and scheduleCycle clears any pending run before it posts the next one three
 * seconds out. The page-change and touch listeners receive this view, so they can reach the
 * package-private pager, indicators and currentPosition.
 */
package cn.alvenix.cycleviewpager.lib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.renlabex.wenba.modules.home.model.ImageCycleItem;

/**
 * @Description: 图片轮播自定义组件
 */
public class ImageCycleView extends LinearLayout {
	private Context context;
	private float density;

	CycleViewPager pager = null;
	private ImageView indicator = null;
	ImageView[] indicators = null;
	int currentPosition = 1;
	private Handler handler = new Handler();
	/**
	 * The same Runnable instance is posted and removed, which lets removeCallbacks in stopCycle
	 * cancel exactly the run that scheduleCycle queued.
	 */
	private Runnable cycleTask = new CycleTask(this);
	private ImagePagerAdapter adapter;
	private ViewGroup indicatorContainer;

	/**
	 * @param context 上下文
	 */
	public ImageCycleView(Context context) {
		this(context, null);
	}

	public ImageCycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		density = context.getResources().getDisplayMetrics().density;
		// Inflating with this view as the root attaches the layout's children directly, so the
		// findViewById calls below can find them.
		LayoutInflater.from(context).inflate(R.layout.ad_cycle_view, this);
		pager = (CycleViewPager) findViewById(R.id.vp_content);
		pager.setOnPageChangeListener(new PageChangeListener(this));
		pager.setOnTouchListener(new TouchListener(this));
		indicatorContainer = (ViewGroup) findViewById(R.id.ll_points);
	}

	public void startImageCycle() {
		scheduleCycle();
	}

	/**
	 * Removing the pending run first means repeated calls restart the 3000 ms countdown instead of
	 * stacking several runs.
	 */
	final void scheduleCycle() {
		stopCycle();
		handler.postDelayed(cycleTask, 3000L);
	}

	final void stopCycle() {
		handler.removeCallbacks(cycleTask);
	}

	public void pushImageCycle() {
		stopCycle();
	}

	/**
	 * @param imageUrlList 轮播图片数据列表
	 * @param listener 传给适配器的监听接口
	 */
	public void setImageResources(ArrayList<ImageCycleItem> imageUrlList, ImageCycleListener listener) {
		// 清除所有子视图
		indicatorContainer.removeAllViews();
		// An empty list gives zero dots and an empty adapter, and a null list throws here.
		int count = imageUrlList.size();
		indicators = new ImageView[count];
		for (int i = 0; i < count; i++) {
			indicator = new ImageView(context);
			float w = density;
			float h = density;
			// -2 is WRAP_CONTENT for both sides; the 3-pixel side margins are raw pixels and are
			// not scaled by density.
			LayoutParams params = new LayoutParams(-2, -2);
			params.setMargins(3, 0, 3, 0);
			indicator.setLayoutParams(params);
			indicators[i] = indicator;
			// Only index 0 gets the selected drawable, so the highlight starts on the first dot.
			if (i == 0) {
				indicators[i].setBackgroundResource(R.drawable.circle_indicator);
			} else {
				indicators[i].setBackgroundResource(R.drawable.circle_indicator_default);
			}
			indicatorContainer.addView(indicators[i]);
		}
		adapter = new ImagePagerAdapter(this, context, imageUrlList, listener);
		pager.setAdapter(adapter);
		// The timer starts only after the adapter is in place, so the first scheduled run has
		// pages to work on.
		scheduleCycle();
	}
}
