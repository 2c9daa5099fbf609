package org.renlabex.wenba.modules.radiostation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.entitys.TextBookRadioClassification;
import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.entitys.UserRadioInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.accumulation.CommentListActivity;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.radiostation.mineradio.ui.CreateMineRadioActivity;
import org.renlabex.wenba.modules.radiostation.mineradio.ui.MineRadioDetailActivity;
import org.renlabex.wenba.util.ClickUtil;
import org.renlabex.wenba.modules.radiostation.otherradio.ui.OtherRadioDetailActivity;
import org.renlabex.wenba.modules.radiostation.otherradio.ui.UserRadioDetailActivity;
import org.renlabex.wenba.modules.radiostation.textbookradio.TextBookPlayerDialog;
import org.renlabex.wenba.modules.radiostation.textbookradio.ui.TextBookRadioActivity;
import org.renlabex.wenba.modules.radiostation.textbookradio.ui.TextBookRadioDetailActivity;
import org.renlabex.wenba.protocol.knowledge.radio.OtherRadioListRequest;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.radio.OtherRadioInfoListRequest;
import org.renlabex.wenba.protocol.radio.SoundUploadRequest;
import org.renlabex.wenba.util.DisplayUtils;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The radio station's jobs: radio home, users' radios, recording my radio, the textbook radio. */
@RunWith(RobolectricTestRunner.class)
public class RadioJobsTest {

    @Before
    public void setUp() throws Exception {
        Session.server();
        // the host plays any recording as 3 s of sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Uploads a radio as the logged-in user, as the record screen's upload does. */
    private static void upload(String title, String type, String level) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xFB, 0x10, (byte) 0xC0});
        }
        assertNull(StubBackend.send(new SoundUploadRequest(title, "简介", type, level, file.getPath())).error);
    }

    @Test
    public void radioHomeListsCategoriesWithCounts() throws Exception {
        Session.login("电台甲");
        upload("春天", "2", "1");
        Session.login("听众");
        MainActivity main = Session.start(MainActivity.class, null);
        main.findViewById(R.id.layout_rb_j).performClick();
        RadioStationFragment fragment = (RadioStationFragment) main.tabSwitcher.getCurrentFragment();
        Session.waitFor(() -> fragment.classifications.size() == 3, 5000);
        assertEquals("诗词吟诵", fragment.classifications.get(1).getDictName());
        assertTrue(Integer.parseInt(fragment.classifications.get(1).getTotalNumber()) >= 1);
        ListView list = fragment.listView.getRefreshableView();
        while (Session.nextStarted() != null) {
            // what the main screen started on its own
        }
        list.performItemClick(null, row(list, KnowledgeChineseCultureClassification.class) + 1, 0);
        assertEquals("2", ((KnowledgeChineseCultureClassification) Session.nextStarted()
                .getSerializableExtra("otherRadioClassification")).getDictCode());
        fragment.getView().findViewById(R.id.radiostation_textbook_layout).performClick();
        assertEquals(TextBookRadioActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
        fragment.getView().findViewById(R.id.mineRadioText).performClick();
        assertEquals("1", Session.nextStarted().getStringExtra("radioLevel"));
    }

    @Test
    public void otherUsersRadioIsPlayedLikedOnceAndCommented() throws Exception {
        User author = Session.login("电台乙");
        upload("夏夜", "3", "2");
        Session.login("听众");
        KnowledgeChineseCultureClassification category = new KnowledgeChineseCultureClassification();
        category.setDictCode("3");
        category.setDictName("故事会");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserRadioDetailActivity.class);
        UserRadioDetailActivity users = Session.start(UserRadioDetailActivity.class,
                intent.putExtra("otherRadioClassification", category));
        users.findViewById(R.id.Radio_Other_Tab_02).performClick();
        ListView userList = ((PullToRefreshListView) users.findViewById(R.id.Radio_Other_ListView)).getRefreshableView();
        Session.waitFor(() -> row(userList, UserRadioInfo.class) >= 0, 5000);
        userList.performItemClick(null, row(userList, UserRadioInfo.class), 0);
        Intent open = Session.nextStarted();
        assertEquals(author.getId(), ((UserRadioInfo) open.getSerializableExtra("userRadioInfo")).getUserId());

        OtherRadioDetailActivity radios = Session.start(OtherRadioDetailActivity.class, open);
        radios.findViewById(R.id.Radio_Other_Tab_02).performClick();
        ListView list = ((PullToRefreshListView) radios.findViewById(R.id.Radio_Other_ListView)).getRefreshableView();
        Session.waitFor(() -> row(list, OtherRadioInfo.class) >= 0, 5000);
        int at = row(list, OtherRadioInfo.class);
        OtherRadioInfo radio = (OtherRadioInfo) list.getAdapter().getItem(at);
        assertEquals("夏夜", radio.getTitle());
        list.performItemClick(null, at, 0);
        Session.waitFor(() -> radio.getPlayNumber() == 1, 5000);
        assertEquals(1, server(author, "3", "2").getPlayNumber());
        TextBookPlayerDialog player = (TextBookPlayerDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof TextBookPlayerDialog).findFirst().get();
        assertEquals("简介", player.contentText.getText().toString());
        player.dismiss();

        View row = list.getAdapter().getView(at, null, list);
        row.findViewById(R.id.Radio_Other_Zan).performClick();
        Session.waitFor(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        row.findViewById(R.id.Radio_Other_Zan).performClick();
        Session.waitFor(() -> !"点赞成功！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(1, server(author, "3", "2").getZanNumber());

        row.findViewById(R.id.Radio_Other_Comment).performClick();
        Intent comment = Session.nextStarted();
        assertEquals(2, comment.getIntExtra("flag", 0));
        CommentListActivity comments = Session.start(CommentListActivity.class, comment);
        ((EditText) comments.findViewById(R.id.wb_message_input_edit)).setText("好听");
        comments.findViewById(R.id.wb_message_input_send).performClick();
        ListView commentList = ((PullToRefreshListView) comments.findViewById(R.id.wb_comment_list_wd)).getRefreshableView();
        Session.waitFor(() -> row(commentList, Comment.class) >= 0, 5000);
        assertEquals("好听", ((Comment) commentList.getAdapter().getItem(row(commentList, Comment.class))).getContent());
        assertEquals(1, server(author, "3", "2").getCommentNum());
    }

    @Test
    public void myRadioIsRecordedUploadedListedByLevelAndDeleted() throws Exception {
        Session.login("主播");
        CreateMineRadioActivity create = Session.start(CreateMineRadioActivity.class, null);
        GridView grid = ((PullToRefreshGridView) create.findViewById(R.id.main_cn_radio_station_class_grid_view)).getRefreshableView();
        Session.waitFor(() -> grid.getAdapter().getCount() == 3, 5000);
        grid.performItemClick(null, 2, 0);
        ((RadioButton) create.findViewById(R.id.cn_radio_grade_second_radio_btn)).setChecked(true);
        ((EditText) create.findViewById(R.id.create_cn_radio_title_edit)).setText("秋思");
        ((EditText) create.findViewById(R.id.create_cn_radio_intro_edit)).setText("一首小诗");
        create.findViewById(R.id.cn_creat_mine_radio_select_class_text).performClick();
        View record = create.findViewById(R.id.dialog_record_btn);
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.performClick();
        create.findViewById(R.id.finish_record_button).performClick();
        assertEquals("00:03", ((TextView) create.findViewById(R.id.play_state_text_view)).getText().toString());
        record.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View preview = create.findViewById(R.id.tv_record_status);
        assertEquals(R.drawable.to_stop_play, shadowOf(preview.getBackground()).getCreatedFromResId());
        create.findViewById(R.id.submit_button).performClick();
        Session.waitFor(() -> create.isFinishing(), 5000);
        Intent mine = Session.nextStarted();
        assertEquals("2", mine.getStringExtra("radioLevel"));

        MineRadioDetailActivity detail = Session.start(MineRadioDetailActivity.class, mine);
        ListView list = ((PullToRefreshListView) detail.findViewById(R.id.main_mine_radio_list_view)).getRefreshableView();
        Session.waitFor(() -> row(list, OtherRadioInfo.class) >= 0, 5000);
        int at = row(list, OtherRadioInfo.class);
        OtherRadioInfo radio = (OtherRadioInfo) list.getAdapter().getItem(at);
        assertEquals("秋思", radio.getTitle());
        ImageView status = (ImageView) list.getAdapter().getView(at, null, list).findViewById(R.id.statusIcon);
        assertEquals(R.drawable.wenba_circle_verifying_icon, shadowOf(status.getBackground()).getCreatedFromResId());

        list.performItemClick(null, at, 0);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Session.waitFor(() -> row(list, OtherRadioInfo.class) < 0, 5000);
        assertEquals(100005, StubBackend.send(new OtherRadioInfoListRequest(10, 0, "2")).error.getErrorType());
    }

    @Test
    public void textbookRadioPlaysALessonWithItsText() throws Exception {
        Session.login("学生");
        TextBookRadioActivity editions = Session.start(TextBookRadioActivity.class, null);
        ListView list = ((PullToRefreshListView) editions.findViewById(R.id.listView)).getRefreshableView();
        GridView grades = ((PullToRefreshGridView) editions.findViewById(R.id.gridView)).getRefreshableView();
        Session.waitFor(() -> grades.getAdapter() != null && grades.getAdapter().getCount() == 2, 5000);
        list.performItemClick(null, row(list, TextBookRadioClassification.class) + 1, 0);
        Session.waitFor(() -> grades.getAdapter().getCount() == 1, 5000);
        grades.performItemClick(null, 0, 0);
        Intent open = Session.nextStarted();
        assertEquals("2", open.getStringExtra("textbookTypeId"));

        TextBookRadioDetailActivity lessons = Session.start(TextBookRadioDetailActivity.class, open);
        ListView lessonList = ((PullToRefreshListView) lessons.findViewById(R.id.listView)).getRefreshableView();
        Session.waitFor(() -> row(lessonList, TextBookRadioDetail.class) >= 0, 5000);
        lessonList.performItemClick(null, row(lessonList, TextBookRadioDetail.class), 0);
        Session.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof TextBookPlayerDialog), 5000);
        TextBookPlayerDialog player = (TextBookPlayerDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof TextBookPlayerDialog).findFirst().get();
        Session.waitFor(() -> player.contentText.getText().toString().startsWith("鹅，鹅，鹅"), 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.progressBar.getMax() > 0);
    }

    @Test
    public void lessonNumbersAreWrittenInChinese() {
        // DetailAdapter heads each lesson with its number from 1
        assertEquals("零 十 十五 一百 一百零五 一百一十五 一百二十 一千零五十", DisplayUtils.foematInteger(0) + " "
                + DisplayUtils.foematInteger(10) + " " + DisplayUtils.foematInteger(15) + " " + DisplayUtils.foematInteger(100)
                + " " + DisplayUtils.foematInteger(105) + " " + DisplayUtils.foematInteger(115) + " "
                + DisplayUtils.foematInteger(120) + " " + DisplayUtils.foematInteger(1050));
    }

    @Test
    public void oneCannotLikeOnesOwnRadio() throws Exception {
        User me = Session.login("自己");
        upload("冬雪", "1", "3");
        UserRadioInfo mine = new UserRadioInfo();
        mine.setUserId(me.getId());
        KnowledgeChineseCultureClassification category = new KnowledgeChineseCultureClassification();
        category.setDictCode("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherRadioDetailActivity.class)
                .putExtra("otherRadioClassification", category).putExtra("userRadioInfo", mine);
        OtherRadioDetailActivity radios = Session.start(OtherRadioDetailActivity.class, intent);
        radios.findViewById(R.id.Radio_Other_Tab_03).performClick();
        ListView list = ((PullToRefreshListView) radios.findViewById(R.id.Radio_Other_ListView)).getRefreshableView();
        Session.waitFor(() -> row(list, OtherRadioInfo.class) >= 0, 5000);
        list.getAdapter().getView(row(list, OtherRadioInfo.class), null, list).findViewById(R.id.Radio_Other_Zan).performClick();
        Session.waitFor(() -> "不能给自己点赞！".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(0, server(me, "1", "3").getZanNumber());
    }

    @Test
    public void recordingStopsAtFiveMinutes() throws Exception {
        Session.login("主播");
        CreateMineRadioActivity create = Session.start(CreateMineRadioActivity.class, null);
        ((EditText) create.findViewById(R.id.create_cn_radio_title_edit)).setText("长篇");
        create.findViewById(R.id.cn_creat_mine_radio_select_class_text).performClick();
        create.findViewById(R.id.dialog_record_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        TextView time = (TextView) create.findViewById(R.id.cn_record_record_time_text);
        assertEquals("04:00", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(View.GONE, time.getVisibility());
        assertEquals("05:00", ((TextView) create.findViewById(R.id.play_state_text_view)).getText().toString());
    }

    /** Clicks the view that shows the text. */
    @Test
    public void twoRadiosDeletedBeforeTheirRepliesAreThoseTwo() throws Exception {
        Session.login("主播二");
        for (String title : new String[] {"晨读", "午读", "晚读"}) {
            upload(title, "2", "3");
        }
        MineRadioDetailActivity detail = Session.start(MineRadioDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineRadioDetailActivity.class).putExtra("radioLevel", "3"));
        ListView list = ((PullToRefreshListView) detail.findViewById(R.id.main_mine_radio_list_view)).getRefreshableView();
        Session.waitFor(() -> row(list, OtherRadioInfo.class) >= 0 && list.getAdapter().getCount() - row(list, OtherRadioInfo.class) >= 3, 5000);
        int at = row(list, OtherRadioInfo.class);
        String kept = ((OtherRadioInfo) list.getAdapter().getItem(at + 2)).getTitle();
        // the second is confirmed before the looper runs again, so the first removal has not landed
        for (int i = 0; i < 2; i++) {
            ClickUtil.setLastClickTime();
            list.performItemClick(null, at + i, 0);
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        }
        Session.waitFor(() -> list.getAdapter().getCount() - row(list, OtherRadioInfo.class) == 1, 5000);
        assertEquals(kept, ((OtherRadioInfo) list.getAdapter().getItem(row(list, OtherRadioInfo.class))).getTitle());
    }

    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** The first row of the list that holds an item of the type, or -1. */
    static int row(ListView list, Class<?> type) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (type.isInstance(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The user's first radio in the category and level, as the server has it. */
    private static OtherRadioInfo server(User user, String type, String level) throws Exception {
        StubBackend.Outcome outcome = StubBackend.send(new OtherRadioListRequest(10, 0, type, level, user.getId()));
        return (OtherRadioInfo) ((ListResponse<?>) outcome.response).items.get(0);
    }
}
