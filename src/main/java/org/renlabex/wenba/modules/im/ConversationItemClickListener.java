package org.renlabex.wenba.modules.im;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ChatObject;

	final class ConversationItemClickListener implements android.widget.AdapterView.OnItemClickListener
	{
	   ConversationItemClickListener(MessageActivity paramMessageActivity)
		{    
			  this.activity=paramMessageActivity;
			  
		}
			  
	   private final MessageActivity activity;

	  /**
	   * Opens the tapped friend conversation in ChatActivity (bisType 1).
	   */
	  public void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int position, long id)
	  {
	      ChatObject chatObject = (ChatObject) paramAnonymousAdapterView.getItemAtPosition(position);
	      Intent intent = new Intent(activity, ChatActivity.class);
	      intent.putExtra("bisType", 1);
	      intent.putExtra("bisId", chatObject.id);
	      intent.putExtra("ChatObject", chatObject);
	      intent.putExtra("name", chatObject.name);
		  activity.startActivity(intent);
	  }
	}
