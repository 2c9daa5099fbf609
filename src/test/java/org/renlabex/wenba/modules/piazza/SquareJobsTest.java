package org.renlabex.wenba.modules.piazza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.piazza.ui.BigPictureActivity;
import org.renlabex.wenba.modules.piazza.ui.MinePiazzaInfoActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaCommentListActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaInfoActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaInfoReleaseActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.piazza.PiazzaCommentAddRequest;
import org.renlabex.wenba.protocol.piazza.PiazzaInfoListRequest;
import org.renlabex.wenba.protocol.piazza.PiazzaPublishRequest;
import org.renlabex.wenba.protocol.response.ListResponse;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The square's jobs: the feed, publishing with photos, comments and replies, deleting, my posts. */
@RunWith(RobolectricTestRunner.class)
public class SquareJobsTest {

    @Before
    public void setUp() throws Exception {
        Session.server();
    }

    /** The first row of the list that holds an item of the type, or -1. */
    private static int row(ListView list, Class<?> type) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (type.isInstance(list.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The row of the user's comment, or -1. */
    private static int commentBy(ListView list, String userId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PiazzaInfoComment && userId.equals(((PiazzaInfoComment) item).getUserId())) {
                return i;
            }
        }
        return -1;
    }

    private static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.piazza_list)).getRefreshableView();
    }

    /** The posts the server has: everyone's (-1) or one user's. */
    private static List<PiazzaInfo> posts(int userId) {
        StubBackend.Outcome outcome;
        try {
            outcome = StubBackend.send(new PiazzaInfoListRequest(10, 0, userId));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return outcome.error == null ? ((ListResponse<PiazzaInfo>) outcome.response).items : java.util.Collections.emptyList();
    }

    @Test
    public void postWithSixPhotosHeadsTheFeedAndASeventhIsRefused() throws Exception {
        Session.login("晒图");
        MainActivity main = Session.start(MainActivity.class, null);
        main.findViewById(R.id.home_second_entry_layout_3).performClick();
        Intent open = Session.nextStarted();
        assertEquals(PiazzaInfoActivity.class.getName(), open.getComponent().getClassName());
        PiazzaInfoActivity feed = Session.start(PiazzaInfoActivity.class, open);
        Session.waitFor(() -> ShadowToast.shownToastCount() > 0 || row(list(feed), PiazzaInfo.class) >= 0, 5000);
        int shown = ShadowToast.shownToastCount();
        ((TitleNavBarView) feed.findViewById(R.id.title_bar)).okButtonLayout.performClick();
        PiazzaInfoReleaseActivity release = Session.start(PiazzaInfoReleaseActivity.class, Session.nextStarted());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (int i = 1; i <= 6; i++) {
            release.findViewById(R.id.release_camera_button).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_pic_gallery).performClick();
            Intent pick = shadowOf(release).getNextStartedActivity();
            shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            final int n = shown + i;
            Session.waitFor(() -> ShadowToast.shownToastCount() == n, 5000);
            assertEquals("照片上传成功", ShadowToast.getTextOfLatestToast());
        }
        release.findViewById(R.id.release_camera_button).performClick();
        Session.waitFor(() -> "最多只能上传6张图片".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertNull(shadowOf(release).getNextStartedActivity());

        // nothing written yet: the post is refused
        release.findViewById(R.id.release_send_button).performClick();
        Session.waitFor(() -> "请填写分享内容".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(release.isFinishing());

        ((EditText) release.findViewById(R.id.message_edit)).setText("春游的照片");
        release.findViewById(R.id.release_send_button).performClick();
        Session.waitFor(release::isFinishing, 5000);
        Intent back = Session.nextStarted();
        assertEquals(PiazzaInfoActivity.class.getName(), back.getComponent().getClassName());

        PiazzaInfoActivity newFeed = Session.start(PiazzaInfoActivity.class, back);
        ListView list = list(newFeed);
        Session.waitFor(() -> row(list, PiazzaInfo.class) >= 0, 5000);
        PiazzaInfo head = (PiazzaInfo) list.getAdapter().getItem(row(list, PiazzaInfo.class));
        assertEquals("春游的照片", head.getContent());
        assertEquals(6, head.getPics().size());

        // a photo of the post opens the picture browser
        list.getAdapter().getView(row(list, PiazzaInfo.class), null, list).findViewById(R.id.piazza_pic_item_left).performClick();
        BigPictureActivity browser = Session.start(BigPictureActivity.class, Session.nextStarted());
        assertEquals("1/6", ((TextView) browser.findViewById(R.id.image_index)).getText().toString());
    }

    @Test
    public void commentReplyDeleteAndMyPosts() throws Exception {
        User author = Session.login("楼主");
        assertNull(StubBackend.send(new PiazzaPublishRequest("今天天气好", "")).error);
        String postId = posts(Integer.parseInt(author.getId())).get(0).getId();
        assertNull(StubBackend.send(new PiazzaCommentAddRequest(postId, "欢迎")).error);
        User reader = Session.login("路人");
        PiazzaInfoActivity feed = Session.start(PiazzaInfoActivity.class, null);
        ListView list = list(feed);
        Session.waitFor(() -> row(list, PiazzaInfo.class) >= 0, 5000);
        int at = row(list, PiazzaInfo.class);
        assertEquals("今天天气好", ((PiazzaInfo) list.getAdapter().getItem(at)).getContent());

        // a comment on the comment screen
        list.performItemClick(null, at, 0);
        PiazzaCommentListActivity comments = Session.start(PiazzaCommentListActivity.class, Session.nextStarted());
        ListView commentList = list(comments);
        Session.waitFor(() -> row(commentList, PiazzaInfoComment.class) >= 0, 5000);
        ((EditText) comments.findViewById(R.id.chat_content_edit)).setText("写得好");
        comments.findViewById(R.id.chat_content_send).performClick();
        Session.waitFor(() -> commentBy(commentList, reader.getId()) >= 0, 5000);

        // a reply in the feed: the reply box shows when the keyboard comes up
        list.getAdapter().getView(at, null, list).findViewById(R.id.piazza_item_reply).performClick();
        View root = feed.findViewById(R.id.piazza_list_root);
        root.layout(0, 0, root.getWidth(), root.getHeight() - 300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) feed.findViewById(R.id.piazza_reply_content)).setText("再来一句");
        feed.findViewById(R.id.piazza_comment_send_button).performClick();
        Session.waitFor(() -> posts(Integer.parseInt(author.getId())).get(0).getCommentNum() == 3, 5000);

        // delete one's own comment
        int mine = commentBy(commentList, reader.getId());
        commentList.getAdapter().getView(mine, null, commentList).findViewById(R.id.comment_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
        Session.waitFor(() -> commentBy(commentList, reader.getId()) < 0, 5000);
        List<PiazzaInfoComment> left = posts(Integer.parseInt(author.getId())).get(0).getComments();
        assertEquals(2, left.size());
        assertEquals("再来一句", left.get(1).getContent());

        // the author's posts, the posts related to the author, and deleting one's own post
        Session.relogin(author.getPhone(), "secret1");
        MinePiazzaInfoActivity minePosts = Session.start(MinePiazzaInfoActivity.class, null);
        ListView mineList = list(minePosts);
        Session.waitFor(() -> row(mineList, PiazzaInfo.class) >= 0, 5000);
        minePosts.findViewById(R.id.piazza_tab_replys).performClick();
        Session.waitFor(() -> row(mineList, PiazzaInfo.class) >= 0, 5000);
        assertEquals("今天天气好", ((PiazzaInfo) mineList.getAdapter().getItem(row(mineList, PiazzaInfo.class))).getContent());
        minePosts.findViewById(R.id.piazza_tab_unreads).performClick();
        Session.waitFor(() -> row(mineList, PiazzaInfo.class) >= 0, 5000);
        mineList.getOnItemLongClickListener().onItemLongClick(mineList, null, row(mineList, PiazzaInfo.class), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        Session.waitFor(() -> row(mineList, PiazzaInfo.class) < 0, 5000);
        assertTrue(posts(Integer.parseInt(author.getId())).isEmpty());
    }
}
