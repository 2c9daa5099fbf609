package org.renlabex.wenba.modules.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.view.flow.ViewFlow;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;
import org.renlabex.wenba.modules.recite.utils.TimeFormatter;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The shared widgets and helpers the screens use: pull to refresh, page flow, speech result, times. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedWidgetsTest {

    @Test
    public void dictationResultWordsAreJoined() {
        String json = "{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"千里之行\",\"sc\":0}]},"
                + "{\"cw\":[{\"w\":\"，\",\"sc\":0}]},{\"cw\":[{\"w\":\"始于足下\",\"sc\":0},{\"w\":\"始于族下\",\"sc\":0}]}]}";
        assertEquals("千里之行，始于足下", IatResultParser.parseIatResult(json));
        assertEquals("", IatResultParser.parseIatResult("not json"));
    }

    @Test
    public void timesAreShownAsMinutesAndSeconds() {
        assertEquals("01:05", TimeFormatter.convertMilliSecondToMinute2(65000));
        assertEquals(14, TimeFormatter.getTimestamp().length());
    }

    @Test
    public void pullingDownAnEmptyListAsksForARefresh() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshListView list = new PullToRefreshListView(activity);
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        final List<String> calls = new ArrayList<String>();
        list.setOnRefreshListener(new PullToRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshView.setLastUpdatedLabel("上次更新时间");
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                calls.add("up");
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_MOVE, 200);
        touch(list, MotionEvent.ACTION_MOVE, 500);
        touch(list, MotionEvent.ACTION_UP, 500);
        assertEquals(1, calls.size());
        assertEquals("down", calls.get(0));
        list.onRefreshComplete();
        assertFalse(list.isRefreshing());

        list.setMode(PullToRefreshBase.Mode.DISABLED);
        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_MOVE, 500);
        touch(list, MotionEvent.ACTION_UP, 500);
        assertEquals(1, calls.size());
    }

    @Test
    public void viewFlowReportsTheSelectedPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewFlow flow = new ViewFlow(activity);
        final List<Integer> pages = new ArrayList<Integer>();
        flow.setOnViewSwitchListener(new ViewFlow.ViewSwitchListener() {
            @Override
            public void onSwitched(View view, int position) {
                pages.add(position);
            }
        });
        List<String> items = new ArrayList<String>();
        items.add("一");
        items.add("二");
        items.add("三");
        flow.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items));
        assertEquals(3, flow.getViewsCount());
        flow.setSelection(2);
        assertEquals(2, flow.getSelectedItemPosition());
        flow.moveSmoothScroll(1);
        assertEquals(1, flow.getSelectedItemPosition());
        assertEquals(Integer.valueOf(1), pages.get(pages.size() - 1));
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 240, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
