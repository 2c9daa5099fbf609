package org.renlabex.wenba;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.protocol.StubBackend;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): the stand-in backend in-process, then the manifest's launcher under
 * Robolectric through the splash; prints the activity that shows and saves its screenshot under target/.
 * Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in backend: " + StubBackend.start().getBaseUrl());
        Host host = new Host();
        Activity splash = host.launch();
        host.runUntil(splash.getClass(), 500);
        System.out.println("Launcher: " + splash.getClass().getName() + ", screenshot "
                + Host.screenshot(splash, "start-splash.png").getAbsolutePath());
        Activity shown = host.runUntil(null, 20000);
        host.runUntil(shown.getClass(), 1000);
        File screenshot = Host.screenshot(shown, "start-screenshot.png");
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Screenshot: " + screenshot.getAbsolutePath());
    }
}
