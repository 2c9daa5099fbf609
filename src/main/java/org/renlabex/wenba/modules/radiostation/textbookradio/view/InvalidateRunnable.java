/*
 * Redraws a VerticalScrollTextView; the view posts this through its Handler so that invalidate
 * runs on the handler's thread.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.view;

final class InvalidateRunnable implements Runnable {
    
    final VerticalScrollTextView view;
    
    InvalidateRunnable(VerticalScrollTextView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        view.invalidate();
    }
}
