package org.renlabex.wenba.service;

import java.util.List;

import org.renlabex.wenba.entitys.Message;

/**
 * Implemented by a chat screen; MessagesResponseListener calls it only with a non-empty list for
 * that chat.
 */
public interface NewMessageListener {
    void noticeNewMessage(List<Message> list);
}
