/*
 * Posts a Runnable to the main thread's queue through a Handler bound to Looper.getMainLooper(),
 * so it runs there later rather than inline, even when called from the main thread.
 */
package org.renlabex.wenba.modules.base.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {

    private Context context;
    private Handler handler = new Handler(Looper.getMainLooper());

    // constructors
    private MainThreadPoster() {

    }

    private MainThreadPoster(Context context2) {
        this.context = context2;
    }

    // methods for custom use
    public static void getHandlerPostUI(Context context2, Runnable r) {
        // Each call builds a fresh instance; the context is only stored on it.
        MainThreadPoster mainThreadPoster = new MainThreadPoster(context2);
        Handler handler2 = mainThreadPoster.handler;
        handler2.post(r);
    }

    public static void getHandlerPostUI(Runnable r) {
        MainThreadPoster mainThreadPoster = new MainThreadPoster();
        Handler handler2 = mainThreadPoster.handler;
        handler2.post(r);
    }
}
