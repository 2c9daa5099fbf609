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
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.piazza.ui.MinePiazzaInfoActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaCommentListActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaInfoActivity;
import org.renlabex.wenba.modules.piazza.ui.PiazzaInfoReleaseActivity;
import org.renlabex.wenba.protocol.StubBackend;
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

    private static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.piazza_list)).getRefreshableView();
    }

    /** The posts the server has: everyone's (-1) or one user's. */
    private static List<PiazzaInfo> posts(int userId) throws Exception {
        StubBackend.Outcome outcome = StubBackend.send(new PiazzaInfoListRequest(10, 0, userId));
        return outcome.error == null ? ((ListResponse<PiazzaInfo>) outcome.response).items : java.util.Collections.emptyList();
    }

    @Test
    public void postWithSixPhotosHeadsTheFeedAndASeventhIsRefused() throws Exception {
        Session.login("晒图");
        PiazzaInfoActivity feed = Session.start(PiazzaInfoActivity.class, null);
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
    }
}
