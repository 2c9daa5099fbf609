/*
 * Implemented by unread-count displays; MessagesResponseListener calls both of the app's listeners
 * after each sync reply.
 */
package org.renlabex.wenba.service;

public interface UnReadCountListener {
    void noticeUnReadCount();
}
