package org.renlabex.wenba;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.modules.init.CircleFlowIndicatorActivity;
import org.renlabex.wenba.protocol.StubBackend;
import org.robolectric.RobolectricTestRunner;

/** The start job: the splash leads to the guide, the main screen or the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartLeadsToTheGuide() throws Exception {
        StubBackend.start();
        Host host = new Host();
        host.launch();
        Activity shown = host.runUntil(CircleFlowIndicatorActivity.class, 20000);
        assertTrue(shown.getClass().getName(), shown instanceof CircleFlowIndicatorActivity);
    }
}
