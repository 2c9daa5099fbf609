package org.renlabex.wenba.modules.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.group.ui.ChooseTextBookActivity;
import org.renlabex.wenba.modules.group.ui.CreateGroupActivity;
import org.renlabex.wenba.modules.group.ui.MineGroupActivity;
import org.renlabex.wenba.modules.init.CityListActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.request.CreateGroupRequest;
import org.renlabex.wenba.service.AlarmManagerBroadcastReceiver;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Study groups and their chat (issue 18, items 5-12), two users on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
    }

    /** A registered user with enough trophies, logged in again so that the app has them. */
    private User leader(String nickName) throws Exception {
        User user = Session.login(nickName);
        server.state.user(user.getId()).put("trophyNumber", 3000);
        return Session.relogin(user.getPhone(), "secret1");
    }

    /** The leader's new group, made through the app's request; the groups are newest first. */
    private JSONObject newGroup(String name) throws Exception {
        assertNull(StubBackend.send(new CreateGroupRequest("110100", null, "110000", "实验小学",
                "1", "3", "1", "人教版  三年级  上学期", name, "一起背课文")).error);
        return server.state.groups.get(0);
    }

    /** The user's polling as the alarm runs it, without its ten-second wait. */
    private static void poll() throws Exception {
        AlarmManagerBroadcastReceiver receiver = new AlarmManagerBroadcastReceiver();
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
        java.lang.reflect.Field task = AlarmManagerBroadcastReceiver.class.getDeclaredField("timerTask");
        task.setAccessible(true);
        ((TimerTask) task.get(receiver)).run();
    }

    private static void okOf(Activity activity) {
        ((TitleNavBarView) activity.findViewById(R.id.titlenavbar)).okButtonLayout.performClick();
    }

    private static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void hubFromTheHomeTileCreatesAGroup() throws Exception {
        leader("组长甲");
        MainActivity main = Session.start(MainActivity.class, null);
        main.findViewById(R.id.home_second_entry_layout_2).performClick();
        Intent hub = Session.nextStarted();
        assertEquals(MineGroupActivity.class.getName(), hub.getComponent().getClassName());
        MineGroupActivity groups = Session.start(MineGroupActivity.class, hub);
        okOf(groups);
        Intent create = Session.nextStarted();
        assertEquals(CreateGroupActivity.class.getName(), create.getComponent().getClassName());

        CreateGroupActivity form = Session.start(CreateGroupActivity.class, create);
        form.findViewById(R.id.areaText).performClick();
        Intent city = Session.nextStarted();
        assertEquals(CityListActivity.class.getName(), city.getComponent().getClassName());
        shadowOf(form).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("provinceCode", "110000")
                .putExtra("cityCode", "110100").putExtra("provinceName", "北京").putExtra("cityName", "北京市"));
        form.findViewById(R.id.textBookText).performClick();
        Intent textbook = Session.nextStarted();
        assertEquals(ChooseTextBookActivity.class.getName(), textbook.getComponent().getClassName());
        shadowOf(form).receiveResult(textbook, Activity.RESULT_OK, new Intent().putExtra("textBookTypeCode", "1")
                .putExtra("gradeCode", "3").putExtra("semesterCode", "1").putExtra("textbookName", "人教版")
                .putExtra("gradeName", "三年级").putExtra("semesterName", "上学期"));
        ((EditText) form.findViewById(R.id.schoolNameInput)).setText("实验小学");
        ((EditText) form.findViewById(R.id.groupNameInput)).setText("背诗小组");
        ((EditText) form.findViewById(R.id.introInput)).setText("每天背一首");
        form.findViewById(R.id.submitButton).performClick();
        Session.waitFor(form::isFinishing, 5000);
        assertEquals("背诗小组", server.state.groups.get(0).getString("groupName"));

        Intent mine = Session.nextStarted();
        assertEquals(1, mine.getIntExtra("mViewFlowPosition", 0));
        MineGroupActivity after = Session.start(MineGroupActivity.class, mine);
        ListView list = list(after, R.id.search_listview);
        Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(row.toString(), find(row, "背诗小组"));
    }

    @Test
    public void tooFewTrophiesSaysSo() throws Exception {
        Session.login("新手");
        MineGroupActivity groups = Session.start(MineGroupActivity.class, null);
        okOf(groups);
        Session.run(100);
        assertNull(Session.nextStarted());
        assertEquals("您的分数还不够3000，不能创建小组哦！", ShadowToast.getTextOfLatestToast());
    }

    /** Whether some TextView under the view shows the text. */
    private static boolean find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
