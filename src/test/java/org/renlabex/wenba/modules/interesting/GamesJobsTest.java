package org.renlabex.wenba.modules.interesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.TextView;

import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RobotInfo;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughContentActivity;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughUserDetailActivity;
import org.renlabex.wenba.modules.interesting.debatewrong.ui.DebateWrongContentActivity;
import org.renlabex.wenba.modules.interesting.debatewrong.ui.DebateWrongUserDetailActivity;
import org.renlabex.wenba.modules.interesting.debatewrong.ui.MineErrorBookActivity;
import org.renlabex.wenba.modules.interesting.pk.ui.ChooseOpponentActivity;
import org.renlabex.wenba.modules.interesting.pk.ui.PkDetailActivity;
import org.renlabex.wenba.modules.interesting.pk.ui.PkFinishActivity;
import org.renlabex.wenba.modules.interesting.pk.ui.PkRandomContentActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.challenge.UnlockExtracurricularRequest;
import org.renlabex.wenba.protocol.challenge.pk.PkSubmitRequest;
import org.renlabex.wenba.stub.StubServer;
import org.renlabex.wenba.util.ClickUtil;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The games: poem-from-picture levels, right-or-wrong levels with the error book, the memory duel. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobsTest {
    private StubServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        user = Session.login("小明");
    }

    /** The main screen on the tab that the home item opens (MainActivity's "postion" extra). */
    private static MainActivity tab(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("postion", index);
        return Session.start(MainActivity.class, intent);
    }

    /** A tap on a row, as long after the last tap as the app's double-tap guard asks. */
    private static void tap(AdapterView<?> list, int position) {
        ClickUtil.setLastClickTime();
        list.performItemClick(null, position, position);
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view's text once the main looper has run. */
    private static String text(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next screen the app starts and checks its class. */
    private static Intent next(Class<?> type) throws Exception {
        Intent[] started = new Intent[1];
        Session.waitFor(() -> (started[0] = Session.nextStarted()) != null, 5000);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The test gives the user keys; the app reads the balance at login. */
    private void giveKeys(int n) throws Exception {
        server.giveKeys(user.getId(), n);
        user = Session.relogin(user.getLoginName(), "secret1");
    }

    private float serverKeys() {
        return server.state.users.get(user.getId()).getFloatValue("currency");
    }

    private InterestingFragment levels() throws Exception {
        InterestingFragment levels = (InterestingFragment) tab(10).fragments.get(10);
        Session.waitFor(() -> levels.adapter.getCount() == 3 && levels.headerText.length() > 0, 5000);
        return levels;
    }

    @Test
    public void levelsOpenInOrderAndAskToBuyAKey() throws Exception {
        InterestingFragment levels = levels();
        assertEquals("得分:0", levels.scoreText.getText().toString());
        assertTrue(levels.headerText.getText().toString().matches("排名:\\d+"));
        tap(levels.gridView.getRefreshableView(), 1);
        assertEquals("该关卡前面还有未解锁的关卡", toast());
        tap(levels.gridView.getRefreshableView(), 0);
        assertTrue(levels.confirmDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("去购买", ((TextView) levels.confirmDialog.findViewById(R.id.wb_zf_dlg_sure)).getText().toString());
    }

    @Test
    public void unlockingALevelCostsAKey() throws Exception {
        giveKeys(2);
        InterestingFragment levels = levels();
        tap(levels.gridView.getRefreshableView(), 0);
        levels.confirmDialog.findViewById(R.id.wb_zf_dlg_sure).performClick();
        Intent play = next(BreakthroughContentActivity.class);
        assertEquals(0, play.getIntExtra("position", -1));
        assertTrue(server.state.unlocked(user.getId()).contains("2:1"));
        assertEquals(1f, serverKeys(), 0);
        assertEquals(1f, WenbaApplication.getInstance().user.getCurrency(), 0);
    }

    @Test
    public void unlockIsRefusedWithoutKeysAndOnlyOnce() throws Exception {
        assertEquals(115, StubBackend.send(new UnlockExtracurricularRequest(user.getId(), "1", "2")).error.getErrorType());
        giveKeys(2);
        assertEquals(null, StubBackend.send(new UnlockExtracurricularRequest(user.getId(), "1", "2")).error);
        assertEquals(116, StubBackend.send(new UnlockExtracurricularRequest(user.getId(), "1", "2")).error.getErrorType());
        assertEquals(1f, serverKeys(), 0);
    }

    /** Plays level 1 (unlocked) with the answer typed, then opens its finish and review screens. */
    private Activity play(String answer) throws Exception {
        giveKeys(1);
        StubBackend.send(new UnlockExtracurricularRequest(user.getId(), "1", "2"));
        InterestingFragment levels = levels();
        tap(levels.gridView.getRefreshableView(), 0);
        BreakthroughContentActivity play = Session.start(BreakthroughContentActivity.class,
                next(BreakthroughContentActivity.class));
        play.findViewById(R.id.breakthrough_fanyi).performClick();
        assertEquals("提示内容：李白 思乡", toast());
        play.findViewById(R.id.breakthrough_mode).performClick();
        ((TextView) play.findViewById(R.id.breakthrough_edit)).setText(answer);
        play.findViewById(R.id.breakthrough_submit).performClick();
        return Session.start(CommonFinishActivity.class, next(CommonFinishActivity.class));
    }

    @Test
    public void aLevelIsPlayedScoredAndReviewed() throws Exception {
        Activity finish = play("床前明月光，疑是地上霜");
        assertEquals("完美过关", text(finish, R.id.interesting_resultView));
        assertEquals("100分", text(finish, R.id.interesting_breakthrough_score));
        // the pass earns a key (the one given paid the unlock), which stays past the next login
        user = Session.relogin(user.getLoginName(), "secret1");
        assertEquals(1f, WenbaApplication.getInstance().user.getCurrency(), 0);
        InterestingFragment levels = levels();
        assertEquals("得分:100", levels.scoreText.getText().toString());
        tap(levels.gridView.getRefreshableView(), 0);
        Activity review = Session.start(BreakthroughUserDetailActivity.class, next(BreakthroughUserDetailActivity.class));
        assertEquals("成功过关，得分100", text(review, R.id.breakthrough_detail_status));
        assertEquals("床前明月光，疑是地上霜", text(review, R.id.breakthrough_detail_usercontent));
    }

    @Test
    public void aLevelScoresTheShareOfRightCharactersAndPassesFrom80() throws Exception {
        // 10 characters: 2 missing and 1 extra leave 7 -> 70, a fail
        Activity finish = play("床前明月光，疑是天上");
        assertEquals("70分", text(finish, R.id.interesting_breakthrough_score));
        assertEquals("过关失败", text(finish, R.id.interesting_resultView));
        assertEquals(0f, serverKeys(), 0);
    }

    /** Unlocks the first right-or-wrong level with the key given and answers with the button. */
    private Activity answer(int button) throws Exception {
        giveKeys(1);
        MainActivity main = tab(9);
        DebateWrongFragment grid = (DebateWrongFragment) main.fragments.get(9);
        Session.waitFor(() -> grid.adapter.getCount() == 3, 5000);
        tap(grid.gridView.getRefreshableView(), 0);
        grid.dialog.findViewById(R.id.wb_zf_dlg_sure).performClick();
        DebateWrongContentActivity question = Session.start(DebateWrongContentActivity.class,
                next(DebateWrongContentActivity.class));
        assertTrue(server.state.unlocked(user.getId()).contains("1:1"));
        question.findViewById(button).performClick();
        // a second tap, on the other button, before the reply submits nothing
        question.findViewById(button == R.id.correctButton ? R.id.wrongButton : R.id.correctButton).performClick();
        Activity finish = Session.start(CommonFinishActivity.class, next(CommonFinishActivity.class));
        Session.run(1000);
        assertNull(Session.nextStarted());
        return finish;
    }

    @Test
    public void aRightAnswerEarnsAKeyThatStaysAfterTheNextLogin() throws Exception {
        // the statement is right, and the user says so
        Activity finish = answer(R.id.correctButton);
        assertEquals("回答正确", text(finish, R.id.interesting_resultView));
        user = Session.relogin(user.getLoginName(), "secret1");
        assertEquals(1f, WenbaApplication.getInstance().user.getCurrency(), 0);
    }

    @Test
    public void rightOrWrongLevelIsAnsweredAndWrongAnswersGoToTheErrorBook() throws Exception {
        // the statement is right; the user says it is wrong
        Activity finish = answer(R.id.wrongButton);
        assertEquals("回答错误", text(finish, R.id.interesting_resultView));
        assertEquals(0f, serverKeys(), 0);
        assertTrue(text(finish, R.id.interesting_debatewrong_contentView).contains("正确"));

        MineErrorBookActivity book = Session.start(MineErrorBookActivity.class, null);
        PullToRefreshListView list = (PullToRefreshListView) book.findViewById(R.id.errorBookList);
        Session.waitFor(() -> list.getRefreshableView().getAdapter().getCount() == 1, 5000);
        tap(list.getRefreshableView(), 0);
        Activity review = Session.start(DebateWrongUserDetailActivity.class, next(DebateWrongUserDetailActivity.class));
        assertTrue(text(review, R.id.contentView).contains("再接再厉"));
    }

    @Test
    public void theDuelNeedsAKey() throws Exception {
        MainActivity main = tab(11);
        PkFragment pk = (PkFragment) main.fragments.get(11);
        Session.waitFor(() -> pk.winLossText.length() > 0, 5000);
        pk.getView().findViewById(R.id.get_challenge_button).performClick();
        assertEquals("您的钥匙不足", toast());
        assertEquals(null, Session.nextStarted());
    }

    @Test
    public void aDuelIsFoughtAndStandsInTheHistory() throws Exception {
        giveKeys(1);
        MainActivity main = tab(11);
        PkFragment pk = (PkFragment) main.fragments.get(11);
        Session.waitFor(() -> pk.winLossText.length() > 0, 5000);
        pk.getView().findViewById(R.id.get_challenge_button).performClick();
        ChooseOpponentActivity choose = Session.start(ChooseOpponentActivity.class, next(ChooseOpponentActivity.class));
        Session.waitFor(() -> text(choose, R.id.tv_choose_first_opponent_name).length() > 0, 5000);
        choose.findViewById(R.id.tv_choose_choose_confirm_button).performClick();
        PkRandomContentActivity duel = Session.start(PkRandomContentActivity.class, next(PkRandomContentActivity.class));
        Session.waitFor(() -> text(duel, R.id.et_randomcontent).length() > 0, 5000);
        assertEquals("学而时习之，不亦说乎？", text(duel, R.id.et_randomcontent));
        duel.findViewById(R.id.tv_skipPk).performClick();
        assertFalse(duel.findViewById(R.id.et_randomcontent).isShown());
        SpeechRecognizer.setHeardText("学而时习之，不亦说乎");
        duel.findViewById(R.id.speechTV_w).performClick();
        Session.waitFor(() -> text(duel, R.id.et_answerContent_w).length() > 0, 5000);
        duel.findViewById(R.id.tv_timeoutretry).performClick();
        duel.running = false;
        Activity finish = Session.start(PkFinishActivity.class, next(PkFinishActivity.class));
        // full accuracy and under 60 s beat both robots (at most 110)
        assertEquals("恭喜你，战胜对手", text(finish, R.id.tv_pkfinish_win_lose));

        MainActivity again = tab(11);
        PkFragment history = (PkFragment) again.fragments.get(11);
        Session.waitFor(() -> history.historyList.size() == 1, 5000);
        assertEquals("胜负\n1/0", history.winLossText.getText().toString());
        tap(history.listView.getRefreshableView(), 0);
        Activity detail = Session.start(PkDetailActivity.class, next(PkDetailActivity.class));
        assertEquals("挑战成功", text(detail, R.id.tv_pkdetail_result));
        assertEquals(1f, serverKeys(), 0);
    }

    @Test
    public void theDuelIsWonWithAScoreAtLeastTheRobotsAndALossCostsAKey() throws Exception {
        RobotInfo robot = new RobotInfo();
        robot.setId("1");
        robot.setName("庞统");
        robot.setScoreInterval("100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PkFinishActivity.class);
        intent.putExtra("robotInfo", robot);
        intent.putExtra("accuracyrate", 70);
        intent.putExtra("useTime", 30);
        assertEquals("恭喜你，战胜对手", text(Session.start(PkFinishActivity.class, intent), R.id.tv_pkfinish_win_lose));
        intent.putExtra("useTime", 31);
        assertEquals("很遗憾，挑战失败！", text(Session.start(PkFinishActivity.class, intent), R.id.tv_pkfinish_win_lose));
        giveKeys(1);
        assertEquals(null, StubBackend.send(new PkSubmitRequest(user.getId(), "1", "1", "31", "99", "100", "学而")).error);
        assertEquals(0f, serverKeys(), 0);
        assertEquals(115, StubBackend.send(new PkSubmitRequest(user.getId(), "1", "1", "31", "99", "100", "学而")).error.getErrorType());
    }
}
