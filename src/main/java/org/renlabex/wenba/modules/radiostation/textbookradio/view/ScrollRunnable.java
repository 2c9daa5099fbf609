/*
 * Runs on the background thread started by VerticalScrollTextView.updateUI(true). It moves the
 * view's current sentence forward, sleeping for each sentence's time before the next, and posts a
 * redraw at each step.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.view;

import android.util.Log;

final class ScrollRunnable implements Runnable {
    
    final VerticalScrollTextView view;
    int currentIndex;
    
    ScrollRunnable(VerticalScrollTextView view) {
        this.view = view;
        currentIndex = 0;
    }
    
    @Override
    public final void run() {
        // A loop that a later updateUI(true) replaced stops, so one thread at a time moves the index.
        while (view.playing && view.scrollRunnable == this && currentIndex < view.getList().size()) {
            long sleep2 =
                    view.sentences.get(currentIndex).getTime();
            if (currentIndex == 0) {
                // The first sentence waits twice its time, so a time of 1000 sleeps 2000 ms, since
                // updateIndex(0) adds 0.
                sleep2 *= 2;
            }
            long time = view.updateIndex(currentIndex);
            Log.e("tester", "时间：" + time);
            // updateIndex returns the index itself, so index 3 with time 500 sleeps 503 ms.
            long realSleep = sleep2 + time;
            
            view.handler.post(view.invalidateRunnable);
            if (time == -1) {
                return;
            }
            try {
                Thread.sleep(realSleep);
                currentIndex++;
                if (currentIndex == view.getList().size() && view.scrollRunnable == this) {
                    view.playing = false;
                }
            } catch (InterruptedException e) {
                // On interrupt the index is not advanced, so the same sentence is shown and waited
                // for again.
                e.printStackTrace();
            }
        }
        currentIndex = 0;
    }
}
