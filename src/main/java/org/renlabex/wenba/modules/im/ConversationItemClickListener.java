package org.renlabex.wenba.modules.im;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

	final class ConversationItemClickListener implements android.widget.AdapterView.OnItemClickListener
	{
	   ConversationItemClickListener(MessageActivity paramMessageActivity)
		{    
			  this.activity=paramMessageActivity;
			  
		}
			  
	   private final MessageActivity activity;

	  /**
	   * Every item opens the same ChatActivity. Neither the position nor the id is passed on.
	   */
	  public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int position, long id)
	  {
	      Intent intent = new Intent(activity, ChatActivity.class);
		  activity.startActivity(intent);
	  }
	}
