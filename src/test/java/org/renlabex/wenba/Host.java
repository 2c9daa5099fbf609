package org.renlabex.wenba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part for the app under Robolectric: starts the manifest's launcher, runs the main
 * looper in real time (the splash waits on timers and the network), and starts each activity the
 * app asks for, until the one wanted is showing or time runs out.
 */
public final class Host {
    private ActivityController<? extends Activity> top;
    private Class<?> launcher;

    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity first = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        launcher = first.getClass();
        return first;
    }

    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        top = Robolectric.buildActivity(type, intent).setup();
        return top.get();
    }

    /**
     * Runs the app until an activity of the given class shows (with null: any other than the launcher),
     * or for the given time; returns what shows.
     */
    public Activity runUntil(Class<? extends Activity> wanted, long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            if (wanted != null ? wanted.isInstance(top.get()) : top.get().getClass() != launcher) {
                break;
            }
            Thread.sleep(50);
        }
        return top.get();
    }

    public static File screenshot(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("wenba.buildDir", "target"), name);
        OutputStream os = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            os.close();
        }
        return out;
    }
}
