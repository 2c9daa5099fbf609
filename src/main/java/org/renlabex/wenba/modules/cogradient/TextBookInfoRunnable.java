/*
 * Unpacks the ObjectResponse result as TextBookUserReciteInfo and sends it to
 * ChangeTextBookActivity's handler as message 2, with the info as msg.obj.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class TextBookInfoRunnable implements Runnable {
    final TextBookInfoResponseListener listener;
    private final Response response;

    TextBookInfoRunnable(TextBookInfoResponseListener listener, Response response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        // The cast requires the response to be an ObjectResponse whose result is of that type.
        TextBookUserReciteInfo info = (TextBookUserReciteInfo) ((ObjectResponse) response).result;
        listener.activity.handler.sendMessage(listener.activity.handler.obtainMessage(2, info));
    }
}
