package org.renlabex.wenba.modules.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.interaction.readinfo.ui.ReadInfoDetailActivity;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading, sentence-making, writing, and the memory and read cards, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class InteractionJobsTest {
    private StubServer server;
    private User me;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        me = Session.login("小明");
        RuntimeEnvironment.getApplication().getSharedPreferences("order_message", 0).edit()
                .putBoolean("readFragment", false).putBoolean("sentenceFragment", false)
                .putBoolean("writFragment", false).commit();
    }

    /** The main screen with the tab of the given button chosen, as a user taps it. */
    private static MainActivity tab(int buttonId) {
        MainActivity main = Session.start(MainActivity.class, null);
        main.findViewById(buttonId).performClick();
        return main;
    }

    private static ListView list(View root, int id) {
        return ((org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView) root.findViewById(id))
                .getRefreshableView();
    }

    private static void clickRow(ListView list, int row) {
        list.performItemClick(list.getChildAt(row), row, row);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void readingListAnswerAndScore() throws Exception {
        MainActivity main = tab(R.id.layout_rb_t);
        ReadInfoListFragment fragment = (ReadInfoListFragment) main.fragments.get(13);
        Session.waitFor(() -> fragment.readInfos.size() == 2 && fragment.rankLabel.getText().length() > 0, 5000);
        assertEquals("得分:0", fragment.scoreLabel.getText().toString());

        clickRow(list(fragment.getView(), R.id.listView), 0);
        Intent next = Session.nextStarted();
        ReadInfoDetailActivity detail = Session.start(ReadInfoDetailActivity.class, next);
        assertEquals("春天的小草", text(detail, R.id.title_text));
        ((EditText) detail.findViewById(R.id.answer_one_edit)).setText("从土里");
        ((EditText) detail.findViewById(R.id.answer_two_edit)).setText("我要长大");
        detail.findViewById(R.id.read_info_detail_refresh).performClick();
        Session.waitFor(() -> detail.findViewById(R.id.read_info_detail_submit).getVisibility() == View.VISIBLE, 5000);
        // the client's 80 points, and the server's
        assertEquals(80, WenbaApplication.getInstance().user.getTrophyNumber());
        assertEquals(80, server.state.user(me.getId()).getIntValue("trophyNumber"));
        assertEquals("参考答案：从土里。", text(detail, R.id.reference_answer_one_text));
        assertEquals("我的答案：从土里", text(detail, R.id.answer_one_edit));

        detail.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        shadowOf(main).receiveResult(next, 0, shadowOf(detail).getResultIntent());
        Session.run(50);
        assertEquals("得分:20", fragment.scoreLabel.getText().toString());
        assertEquals("从土里", fragment.readInfos.get(0).getMineAnswerOne());
    }
}
