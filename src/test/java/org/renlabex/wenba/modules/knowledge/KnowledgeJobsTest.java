package org.renlabex.wenba.modules.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.entitys.DebateInfoUserComment;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.interesting.debateinfo.ui.DebateInfoDetailActivity;
import org.renlabex.wenba.modules.interesting.debateinfo.ui.MineDebateSupporterActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.challenge.debate.DebateCommentSubmitRequest;
import org.renlabex.wenba.protocol.challenge.debate.DebateOppositeSubmitRequest;
import org.renlabex.wenba.protocol.request.CreateGroupRequest;
import org.renlabex.wenba.stub.StubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Debates, literary knowledge, culture, belles-lettres, characters, and the screens nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {
    private StubServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        user = Session.login("辩手");
    }

    /** The tab that the home item opens (MainActivity's "postion" extra). */
    private MainActivity tab(int index) {
        return Session.start(MainActivity.class, new Intent().setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("postion", index));
    }

    private static ListView list(View root, int id) throws InterruptedException {
        ListView list = (ListView) ((PullToRefreshBase<?>) root.findViewById(id)).getRefreshableView();
        Session.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 5000);
        return list;
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the text in the latest dialog (a sheet item or a button). */
    private static void clickInDialog(String label) throws InterruptedException {
        Session.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label) != null, 5000);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String groupOf(String leader) throws Exception {
        assertNull(StubBackend.send(new CreateGroupRequest("1", null, "1", "一中", "1", "7", "1", "语文", leader, "一起学")).error);
        return server.state.groupList().get(0).getString("id");
    }

    @Test
    public void debateListShowsTheVoteSplitAndOpensTheDetail() throws Exception {
        MainActivity main = tab(12);
        View root = main.fragments.get(12).getView();
        ListView debates = list(root, R.id.debate_list);
        DebateInfo first = (DebateInfo) debates.getAdapter().getItem(0);
        int square = Integer.parseInt(first.getSquareNumber()), total = square + Integer.parseInt(first.getOppositeNumber());
        assertTrue(total >= 3);
        assertEquals(Math.round(100f * square / total) + "%", text(row(debates, 0), R.id.listening_topic_square_text));
        assertEquals(total + "人参与", text(row(debates, 0), R.id.listening_topic_number_text));
        click(debates, 1);
        Intent next = Session.nextStarted();
        assertEquals(DebateInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", ((DebateInfo) next.getSerializableExtra("debateInfo")).getId());
    }

    private DebateInfoDetailActivity debate(int position) throws Exception {
        MainActivity main = tab(12);
        ListView debates = list(main.fragments.get(12).getView(), R.id.debate_list);
        click(debates, position);
        return Session.start(DebateInfoDetailActivity.class, Session.nextStarted());
    }

    @Test
    public void debateDetailTakesASideKeepsAnArgumentAndSharesToAGroup() throws Exception {
        String groupId = groupOf("辩论小组");
        DebateInfoDetailActivity detail = debate(1);
        detail.findViewById(R.id.tv_debate_info_project).performClick();
        clickInDialog("支持正方");
        Session.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_debate_info_project).equals("支持\n正方"), 5000);
        ((TextView) detail.findViewById(R.id.et_debate_info_input)).setText("笔记帮助记忆");
        detail.findViewById(R.id.btn_debate_info_submit).performClick();
        ListView arguments = list(detail.getWindow().getDecorView(), R.id.listview_pulllist_base);
        assertEquals(1, arguments.getAdapter().getCount());
        detail.findViewById(R.id.iv_debate_info_header_navigation).performClick();
        clickInDialog("辩论小组");
        Session.waitFor(() -> !server.state.collections(groupId).isEmpty(), 5000);
        JSONObject shared = server.state.collections(groupId).get(0);
        assertEquals("6", shared.getString("moduleId"));
        assertEquals("读书要不要做笔记？", shared.getString("title"));
    }

    @Test
    public void aCommentIsLikedOnce() throws Exception {
        User other = Session.login("对手");
        assertNull(StubBackend.send(new DebateOppositeSubmitRequest(other.getId(), "301", "2")).error);
        assertNull(StubBackend.send(new DebateCommentSubmitRequest(other.getId(), "301", "手机让人分心", "2")).error);
        Session.login("读者");
        DebateInfoDetailActivity detail = debate(0);
        ListView arguments = list(detail.getWindow().getDecorView(), R.id.listview_pulllist_base);
        String commentId = ((DebateInfoUserComment) arguments.getAdapter().getItem(0)).getId();
        click(arguments, 0);
        Session.waitFor(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("1", text(row(arguments, 0), R.id.opposite_zan_num_text));
        Session.run(1000); // the list takes one tap a second
        click(arguments, 0);
        Session.waitFor(() -> "已经赞过了".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(1, server.state.praises("3:" + commentId).size());
    }

    @Test
    public void aSideIsTakenOncePerDebate() throws Exception {
        ListView debates = list(tab(12).fragments.get(12).getView(), R.id.debate_list);
        DebateInfo first = (DebateInfo) debates.getAdapter().getItem(0);
        String square = first.getSquareNumber(), opposite = first.getOppositeNumber();
        click(debates, 0);
        DebateInfoDetailActivity detail = Session.start(DebateInfoDetailActivity.class, Session.nextStarted());
        detail.findViewById(R.id.tv_debate_info_project).performClick();
        clickInDialog("支持反方");
        Session.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_debate_info_project).equals("支持\n反方"), 5000);
        int dialogs = ShadowDialog.getShownDialogs().size();
        detail.findViewById(R.id.tv_debate_info_project).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(117, StubBackend.send(new DebateOppositeSubmitRequest(user.getId(), "301", "1")).error.getErrorType());
        debates = list(tab(12).fragments.get(12).getView(), R.id.debate_list);
        DebateInfo after = (DebateInfo) debates.getAdapter().getItem(0);
        assertEquals("2", after.getSquareOpposite());
        assertEquals(square, after.getSquareNumber());
        assertEquals(Integer.parseInt(opposite) + 1, Integer.parseInt(after.getOppositeNumber()));
    }

    @Test
    public void myDebatesListsTheDebatesJoined() throws Exception {
        assertNull(StubBackend.send(new DebateOppositeSubmitRequest(user.getId(), "302", "1")).error);
        MainActivity main = tab(12);
        main.fragments.get(12).getView().findViewById(R.id.debate_action).performClick();
        MineDebateSupporterActivity mine = Session.start(MineDebateSupporterActivity.class, Session.nextStarted());
        ListView debates = list(mine.getWindow().getDecorView(), R.id.listview_pulllist_base);
        assertEquals(1, debates.getAdapter().getCount());
        assertEquals("302", ((DebateInfo) debates.getAdapter().getItem(0)).getId());
    }
}
