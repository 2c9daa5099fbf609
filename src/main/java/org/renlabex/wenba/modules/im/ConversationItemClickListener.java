package org.renlabex.wenba.modules.im;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Group;

	final class ConversationItemClickListener implements android.widget.AdapterView.OnItemClickListener
	{
	   ConversationItemClickListener(MessageActivity activity)
		{    
			  this.activity=activity;
			  
		}
			  
	   private final MessageActivity activity;

	  /**
	   * Opens the tapped conversation in ChatActivity: a friend's (bisType 1), or a group's (bisType 2,
	   * the rows that carry a leader) with the group rebuilt from the row as the group list does.
	   */
	  public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	  {
	      ChatObject chatObject = (ChatObject) parent.getItemAtPosition(position);
	      Intent intent = new Intent(activity, ChatActivity.class);
	      intent.putExtra("bisType", chatObject.leaderId == null ? 1 : 2);
	      if (chatObject.leaderId != null) {
	          Group group = new Group();
	          group.setId(chatObject.id);
	          group.setGroupName(chatObject.name);
	          group.setGroupPic(chatObject.photo);
	          group.setLeaderId(chatObject.leaderId);
	          group.setTextbookSemesterCode(chatObject.textbookSemesterCode);
	          group.setTextbookGradeCode(chatObject.textbookGradeCode);
	          group.setTextbookTypeCode(chatObject.textbookTypeCode);
	          intent.putExtra("group", group);
	      }
	      intent.putExtra("bisId", chatObject.id);
	      intent.putExtra("ChatObject", chatObject);
	      intent.putExtra("name", chatObject.name);
		  activity.startActivity(intent);
	  }
	}
