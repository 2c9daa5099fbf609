/*
 * Calls MessageActivity.refresh when a Handler message with what 0 arrives, and ignores every
 * other code.
 */
package org.renlabex.wenba.modules.im;

import android.os.Handler;
import android.os.Message;

final class MessageHandlerCallback implements Handler.Callback
  {     
	  MessageHandlerCallback(MessageActivity activity)
	  {     
		  this.activity=activity;
	  }
	  
	  private final MessageActivity activity;

	  /**
       * 消息队列处理中心
       */
      public boolean handleMessage(Message msg)
      {
          switch (msg.what)
          {
          default:
          	break;
          case 0:
        	  activity.refresh();
        	  break;
      }

	  // Returning false tells the Handler the message was not consumed, so the Handler's own
	  // handleMessage still runs.
	  return false;
      }
  }
