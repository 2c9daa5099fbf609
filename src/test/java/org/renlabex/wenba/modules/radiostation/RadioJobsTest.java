package org.renlabex.wenba.modules.radiostation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.renlabex.wenba.protocol.radio.SoundUploadRequest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The radio station's jobs: radio home, users' radios, recording my radio, the textbook radio. */
@RunWith(RobolectricTestRunner.class)
public class RadioJobsTest {

    @Before
    public void setUp() throws Exception {
        Session.server();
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
        assertTrue(list.getAdapter().getCount() >= 3);
        ((TextView) fragment.getView().findViewById(R.id.mineRadioText)).performClick();
        Intent next = Session.nextStarted();
        while (next != null && !next.getComponent().getClassName().endsWith("MineRadioDetailActivity")) {
            next = Session.nextStarted();
        }
        assertEquals("1", next.getStringExtra("radioLevel"));
    }
}
