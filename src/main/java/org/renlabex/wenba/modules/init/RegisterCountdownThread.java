/*
 * Background countdown that decrements the registration activity's countdownSeconds and posts
 * message 1 to its handler.
 */
package org.renlabex.wenba.modules.init;

final class RegisterCountdownThread extends Thread {

    final RegisterCodeClickListener listener;

    RegisterCountdownThread(final RegisterCodeClickListener listener) {
        this.listener = listener;
    }

    // Counts down once per second, notifying the handler on every tick
    @Override
    public final void run() {
        // Starting at 60, it posts 61 ticks, 59 down to -1; the -1 tick restores the views, and
        // then the loop ends.
        while (listener.activity.countdownSeconds >= 0) {
            listener.activity.countdownSeconds--;
            listener.activity.handler.sendEmptyMessage(1);
            try {
                // An interrupt only prints the trace, and the loop goes on counting.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
