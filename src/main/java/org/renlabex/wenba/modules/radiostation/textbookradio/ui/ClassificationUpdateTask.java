/*
 * Replaces the activity's classification list with the response items, then sends message 1 so
 * TextBookRadioHandler rebuilds both views.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRadioClassification;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ClassificationUpdateTask implements Runnable {
    private final Response response;
    final ClassificationResponseListener listener;
    ClassificationUpdateTask(ClassificationResponseListener listener,Response response){
        this.listener = listener;
        this.response = response; 
    }
    @Override
    public void run() {
        // The response must be a ListResponse; any other type throws ClassCastException here.
        List<TextBookRadioClassification> mTemp = ((ListResponse) response).items;
        // Cleared and refilled in place, so an adapter already holding this list sees the new
        // contents.
        listener.activity.classifications.clear();
        listener.activity.classifications.addAll(mTemp);
        listener.activity.handler.sendEmptyMessage(1);
    }
    
}
