package org.renlabex.wenba.modules.im;

import android.os.Handler;
import android.os.Message;

final class MessageHandlerCallback implements Handler.Callback
  {     
	  MessageHandlerCallback(MessageActivity paramMessageActivity)
	  {     
		  this.activity=paramMessageActivity;
	  }
	  
	  private final MessageActivity activity;

	  /**
       * 消息队列处理中心
       */
      public boolean handleMessage(Message paramAnonymousMessage)
      {
          // Only what == 0 triggers refresh. Other codes are ignored.
          switch (paramAnonymousMessage.what)
          {
          default:
          	break;
          case 0:
        	  activity.refresh();
        	  break;
      }

	  // Returning false lets the Handler's own handleMessage run as well.
	  return false;
      }
  }
