/*
 * Runnable that has ExpressionHelper load its file text with the application's context, which
 * onCreate sets before starting this on a new thread.
 */
package org.renlabex.wenba;

import org.renlabex.wenba.modules.im.ExpressionHelper;

final class TextFileLoadTask
implements Runnable {
    final WenbaApplication application;

    TextFileLoadTask(WenbaApplication application) {
    	super();
        this.application = application;
    }

    @Override
    public final void run() {
    	ExpressionHelper.getInstace().getFileText(application.context);
    }
}
