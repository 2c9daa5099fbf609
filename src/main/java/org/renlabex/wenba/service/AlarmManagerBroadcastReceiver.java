/*
 * Runs a periodic background message sync. An AlarmManager broadcast wakes this receiver, which
 * takes a partial wake lock and, after a ten-second Timer delay, runs SyncTimerTask. That task
 * either fetches messages for the user held in the app or logs in first from saved preferences.
 * The listener classes in this package carry each reply back through the context, app, timer and
 * lastLocateTime fields of this instance, so those fields act as shared state. Received messages
 * are grouped into friend and group chats by saveMessages and written to their databases, and
 * showNotification posts the alert.
 */
package org.renlabex.wenba.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.database.ChatFriendHelper;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.modules.MainActivity;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver
{	
	/**
	 * Set on every onReceive (cancelAlarm and setOnetimeTimer also set it). The package listeners
	 * read context and app from here, so both must be set before any of them runs.
	 */
	Context context;
	WenbaApplication app;
	/**
	 * Time in milliseconds of the last location start made by MessageHandlerCallback. The initial
	 * 0 means the first ten-minute check always passes.
	 */
	long lastLocateTime =0;
	Timer timer;
	/**
	 * One task object is shared by every broadcast. onReceive never schedules it directly; it
	 * calls its run method from a new wrapper task, because a TimerTask instance can be scheduled
	 * only once.
	 */
	TimerTask timerTask = new SyncTimerTask(this);
	/**
	 * Handler(Callback) binds to the looper of the thread that constructs this receiver and routes
	 * each message to MessageHandlerCallback.
	 */
	Handler handler = new Handler(new MessageHandlerCallback(this));
	private NotificationManager notificationManager;
	
	/**
	 * Returns the messages whose sender id equals sendUserId, in input order. The result is empty
	 * if none match. A message with no sender id does not match.
	 */
	static List<Message> filterMessagesBySender(String sendUserId, List<Message> messages)
	{
		List<Message> result = new ArrayList<Message>();
		for (Message message : messages)
		{
			if(sendUserId.equals(message.getSendUserId()))
				result.add(message);
		}
		return result;
	}
	
	/**
	 * Linear search that returns the first chat whose id equals userId, or null when none does. It
	 * is used with sender ids and with group ids. Example: ids [a, b] with userId b return the
	 * second entry.
	 */
	static ChatObject findChatObject(List<ChatObject> coList,String userId)
	{
		ChatObject retValue = null;
		for (ChatObject chatObject : coList)
        {
            if(chatObject.id.equals(userId))
            {
            	retValue = chatObject;
            	break;
            }
        }
		return retValue;
	}
	
	// Groups the received messages into friend and group chats and stores them
	static void saveMessages(AlarmManagerBroadcastReceiver receiver, List<Message> messages, String userId)
	{
		List<ChatObject> friendChats = new ArrayList<ChatObject>();
		List<ChatObject> groupChats = new ArrayList<ChatObject>();
		for (Message message : messages)
		{
			// Every message is stamped with the account id before grouping, including types that
			// are not stored as chats.
			message.setUserId(userId);
			int msgType = message.getMsgType();
			// Friend chats are keyed by sender id, so one sender's messages in a batch share one
			// ChatObject and keep batch order. Example: senders A, B, A give two chats, with A
			// holding two messages. Types matched by no branch are skipped after stamping.
			if(msgType == 1 || msgType == 3 || msgType == 4 || msgType == 9)
			{
				ChatObject chatObject = findChatObject(friendChats, message.getSendUserId());
				if(chatObject != null)
				{
					chatObject.messageList.add(message);
				}
				else
				{
					chatObject = new ChatObject();
					chatObject.id = message.getSendUserId();
					chatObject.name = message.getSendUserName();
					chatObject.photo = message.getSendUserPic();
					// The owner comes from app.user.id, not from the userId argument, so app.user
					// must be non-null here.
					chatObject.userId = receiver.app.user.id;
					chatObject.messageList = new ArrayList<Message>();
					chatObject.messageList.add(message);
					friendChats.add(chatObject);
				}
			}
			else if(msgType == 2 || msgType == 5 || msgType == 6 || msgType == 10)
			{
				// Group chats are keyed by group id. The name, picture, leader, auth flag and
				// textbook codes are copied only from the first message of that group in the
				// batch.
				ChatObject chatObject = findChatObject(groupChats, message.getGroupId());
				if(chatObject != null)
				{
					chatObject.messageList.add(message);
				}
				else
				{
					chatObject = new ChatObject();
					chatObject.id = message.getGroupId();
					chatObject.name = message.getGroupName();
					chatObject.photo = message.getGroupPicUrl();
					chatObject.leaderId = message.getLeaderId();
					chatObject.isAuth = message.getIsIssueGroup();
					chatObject.userId = receiver.app.user.id;
					chatObject.textbookTypeCode = message.getTextbookTypeCode();
					chatObject.textbookGradeCode = message.getTextbookGradeCode();
					chatObject.textbookSemesterCode = message.getTextbookSemesterCode();
					chatObject.messageList = new ArrayList<Message>();
					chatObject.messageList.add(message);
					groupChats.add(chatObject);
				}
			}
			else if(msgType == 7)
			{
				// Types 7 and 14 create no chat entry; they only set a preference flag to 1.
				PreferenceUtils.getInstance(receiver.context).putInt("newremind", 1);
			}
			else if(msgType == 14)
			{
				PreferenceUtils.getInstance(receiver.context).putInt("newsystemmsg", 1);
			}
		}
		if(friendChats.size() > 0)
		{
			for (ChatObject chatObject : friendChats)
			{
				// The unread count is the number of messages for that chat in this batch. Example:
				// three messages from one sender give 3.
				chatObject.unReadCount = chatObject.messageList.size();
				// The preview comes from the chat's last message. Content types other than 1 to 4
				// leave newMessage unset.
				Message lastMessage = chatObject.messageList.get(chatObject.messageList.size() - 1);
				if(lastMessage.getContentType() == 1 || lastMessage.getContentType() == 3)
					chatObject.newMessage = lastMessage.getContent();
				else if(lastMessage.getContentType() == 2)
					chatObject.newMessage = "[图片]";
				else if(lastMessage.getContentType() == 4)
					chatObject.newMessage = "[语音]";
				// The date is taken from the first message in batch order, while the preview comes
				// from the last.
				chatObject.sendDate = chatObject.messageList.get(0).getSendDate();
			}
			// The database is written only when at least one friend chat was built, so a batch
			// with none leaves the friend table untouched.
			ChatFriendHelper.getInstance(receiver.context).insertAll(friendChats);
		}
		if(groupChats.size() > 0)
		{
			for (ChatObject chatObject : groupChats)
			{
				chatObject.unReadCount = chatObject.messageList.size();
				Message lastMessage = chatObject.messageList.get(chatObject.messageList.size() - 1);
				if(lastMessage.getContentType() == 1 || lastMessage.getContentType() == 3)
					chatObject.newMessage = lastMessage.getContent();
				else if(lastMessage.getContentType() == 2)
					chatObject.newMessage = "[图片]";
				else if(lastMessage.getContentType() == 4)
					chatObject.newMessage = "[语音]";
				chatObject.sendDate = chatObject.messageList.get(0).getSendDate();
				// A group chat's msgType is the first message's type, stored as a string.
				chatObject.msgType = String.valueOf(chatObject.messageList.get(0).getMsgType());
			}
			ChatGroupDatabase.getInstance(receiver.context).insertAll(groupChats);
		}
	}
	
	/**
	 * Same as filterMessagesBySender but matched on group id. A message with no group id does not
	 * match, and the result keeps input order.
	 */
	static List<Message> filterMessagesByGroup(String groupId, List<Message> messages)
	{
		List<Message> result = new ArrayList<Message>();
		for (Message message : messages)
		{
			if(groupId.equals(message.getGroupId()))
				result.add(message);
		}
		return result;
	}
	
	/**
	 * Uses the same target class and request code 0 as setAlarm and setOnetimeTimer. The
	 * PendingIntent therefore matches theirs and cancels whichever alarm is set. The onetime extra
	 * does not affect that match.
	 */
	public void cancelAlarm(Context context)
    {
        this.context = context;
        Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }
	
	@Override
	public void onReceive(Context context, Intent intent)
	{		
		// These fields are refreshed on every broadcast because the listeners read context and app
		// from this instance.
		this.context = context;
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE); 
		final PowerManager.WakeLock mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG"); 
		// Acquired without a timeout. The only release is in the wrapper's finally block below.
		mWakeLock.acquire();
		notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE); 
		app = (WenbaApplication)context.getApplicationContext();
		// A new Timer is created on each broadcast. SyncTimerTask cancels it at the end of its
		// run, which ends the timer thread.
		timer = new Timer();
		// The wrapper runs the shared task after 10000 ms. Its finally releases the wake lock even
		// if run throws.
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				try
				{
					timerTask.run();
				}
				finally
				{
					mWakeLock.release();
				}
			}
		},10000);
		// The wake lock is held until the sync task has run.
	}	

	public void setAlarm(Context context, long interval)
	{	
		Log.e("AlarmManagerBroadcastReceiver","startAlarm");
	    AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
	    intent.putExtra("onetime", Boolean.FALSE);
	    PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
	    // Repeating RTC_WAKEUP alarm with the first trigger now and period interval in
	    // milliseconds. Because it uses request code 0, cancelAlarm can remove it.
	    am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), interval, pi);
	}
	
	public void setOnetimeTimer(Context context)
	{
		this.context = context;
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
	    intent.putExtra("onetime", Boolean.TRUE);
	    PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
	    // One-shot RTC_WAKEUP alarm set for the current time, so the broadcast fires as soon as
	    // the system delivers it.
	    am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pi);
	}
	
	public void showNotification(int iconId, String message,String title,String msg,int msgNum)
	{
		// Every call notifies under the same id, R.string.notify_id, so a newer alert replaces the
		// previous one instead of stacking.
		Notification n = new Notification(iconId,"有新消息",System.currentTimeMillis());
		n.defaults=Notification.DEFAULT_ALL;
		n.flags=Notification.FLAG_AUTO_CANCEL;
		Intent it = new Intent(context,MainActivity.class);
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The msg text decides which app flag is set. Text that is neither of the two fixed
		// notices and lacks the third marker sets flagL; the system notice sets flagM.
		if(!msg.equals("有新消息") && !msg.equals("系统消息") && !msg.contains("周测"))
			app.flagL = true;
		if(msg.equals("系统消息"))
			app.flagM = true;
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for MainActivity.
		// NEW_TASK with CLEAR_TOP opens it above any existing instance.
		PendingIntent pi = android.app.PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
		n.setLatestEventInfo(context,title,msg,pi);
		notificationManager.notify(R.string.notify_id,n);
	}
}
