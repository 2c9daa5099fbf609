/*
 * Builds chat rows from a shared list of Message objects. Content type 3 becomes a centered local
 * notice; any other message becomes a bubble on the right (marking 0) or on the left, holding
 * expression-aware text, an image thumbnail or a voice clip. markShowTime decides which rows show
 * a send time, and it runs in the constructor and after each setData append. Image bubbles open
 * BigPictureActivity, and voice bubbles share recorder, playingImageView and voiceListener with
 * this adapter, so a new clip stops the icon animation of the previous one.
 */
package org.renlabex.wenba.modules.im;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.modules.base.recorder.AudioRecorder;
import org.renlabex.wenba.modules.base.view.customcircle.CircularImage;
import org.renlabex.wenba.task.ImageLoadTask;

public final class MessageAdapter extends BaseAdapter {

	/**
	 * Held by reference, so setData appends to the caller's list and markShowTime writes
	 * isShowTime into its elements.
	 */
	private List<Message> messages;
	/**
	 * Shared with the voice click listeners, which stop and release its mediaPlayer before a new
	 * clip plays.
	 */
	AudioRecorder recorder;
	Context context;
	/**
	 * Voice icon whose animation is running; the voice listeners set it, and resetImageView stops
	 * it.
	 */
	ImageView playingImageView;
	public VoiceLayoutClickListener voiceListener;
	
	private WenbaApplication app;
	/**
	 * Application-wide typeface applied to every text view this adapter fills.
	 */
	private Typeface typeface;

	public MessageAdapter(Context context, List<Message> messages, AudioRecorder recorder) {
		this.messages = messages;
		this.context = context;
		this.recorder = recorder;
		// The context's application must be a WenbaApplication, or this cast throws a
		// ClassCastException.
		app = (WenbaApplication) this.context.getApplicationContext();
		
		typeface = app.getTypeface();
		// The flags are computed up front so that the first getView calls already see them.
		markShowTime();
	}
	
	/** 与上一条显示时间的消息相隔超过5分钟时显示时间 */
	private void markShowTime(){
		// The pattern must match getSendDate exactly; a date that fails to parse counts as not
		// showing a time and leaves the anchor unchanged.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		// Holds the last message that showed its time, not simply the previous row.
		Message prvMessage = null;
		for (int i = 0, size = messages.size(); i < size; i ++) {
			Message currentMsg = messages.get(i);
			if(i == 0)
			{
				// isShowTime is only ever set to true, never cleared, so a rerun after setData
				// keeps the earlier flags.
				messages.get(i).isShowTime = true;
			}
			else
			{
				boolean isShowTime = false;
				try {
					long differ = sdf.parse(currentMsg.getSendDate()).getTime() - sdf.parse(prvMessage.getSendDate()).getTime();
					// Truncating division splits differ into whole days, hours and minutes; a
					// negative differ gives values no greater than zero, so no time is shown.
					long day = differ / (24 * 60 * 60 * 1000);
					long hour = differ / (60 * 60 * 1000) - day * 24;
					long min = differ / (60
							* 1000) - day * 24 * 60 - hour * 60;
					if(day > 0)
						isShowTime = true;
					else
					{
						if(hour > 0)
							isShowTime = true;
						else
						{
							// When day and hour are zero, only the minute part decides: 5 min 59 s
							// gives min 5 and no time, while 6 min 0 s gives min 6 and a time.
							if(min > 5)
							{
								isShowTime = true;
							}
						}
					}
					
					if(isShowTime)
						messages.get(i).isShowTime = true;
					else
						currentMsg = prvMessage;
					
				} catch (ParseException e) {
					e.printStackTrace();
					currentMsg = prvMessage;
				}
			}
			prvMessage = currentMsg;
		}
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Rows are recycled without a holder, so every view is looked up again, and each branch
		// below sets the visibility of all three layouts.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.message_item, null);
		}
		Message message = messages.get(position);
		
		System.out.println(message.getContent());
		ViewGroup leftLayout = (ViewGroup) convertView.findViewById(R.id.layoutLeftContent);
		ViewGroup rightLayout = (ViewGroup) convertView.findViewById(R.id.layoutRightContent);
		ViewGroup centerLayout = (ViewGroup)convertView.findViewById(R.id.localLayoutContent);
		ViewGroup contentLeft = (ViewGroup) convertView.findViewById(R.id.contentLeft);
		ViewGroup contentRight = (ViewGroup) convertView.findViewById(R.id.contentRight);
		
		TextView leftTimeText = (TextView)convertView.findViewById(R.id.left_time_text);
		leftTimeText.setTypeface(typeface);
		TextView rightTimeText = (TextView)convertView.findViewById(R.id.right_time_text);
		rightTimeText.setTypeface(typeface);
		
		// 内容类型 3：居中显示的本地消息
		if(message.getContentType() == 3){
			leftLayout.setVisibility(View.GONE);
			rightLayout.setVisibility(View.GONE);
			centerLayout.setVisibility(View.VISIBLE);
			
			TextView contentText = (TextView)convertView.findViewById(R.id.localContent);
			contentText.setText(message.getContent());
			contentText.setTypeface(typeface);
		}
		else
		{
			centerLayout.setVisibility(View.GONE);
			// The time goes on the same side as the bubble: the right time text for marking 0 and
			// the left one otherwise.
			if(message.isShowTime)
			{
				if(message.getMarking() == 0){
					rightTimeText.setVisibility(View.VISIBLE);
					// Inserts dots after the year and month digits, turning yyyyMMdd HH:mm:ss into
					// yyyy.MM.dd HH:mm:ss; a sendDate shorter than 6 characters throws a
					// StringIndexOutOfBoundsException.
					rightTimeText.setText(new StringBuilder(message.getSendDate().substring(0, 4)).append(".").append(message.getSendDate().substring(4, 6)).append(".").append(message.getSendDate().substring(6, message.getSendDate().length())).toString());
					leftTimeText.setVisibility(View.GONE);
				}
				else
				{
					leftTimeText.setVisibility(View.VISIBLE);
					leftTimeText.setText(new StringBuilder(message.getSendDate().substring(0, 4)).append(".").append(message.getSendDate().substring(4, 6)).append(".").append(message.getSendDate().substring(6, message.getSendDate().length())).toString());
					rightTimeText.setVisibility(View.GONE);
				}
			}
			else
			{
				leftTimeText.setVisibility(View.GONE);
				rightTimeText.setVisibility(View.GONE);
			}
			
			// 标记 0：显示在右侧
			if(message.getMarking() == 0)
			{
				TextView nameText = (TextView) convertView.findViewById(R.id.rightName);
				nameText.setTypeface(typeface);
				// 消息类型 2：显示发送者名字
				if(message.getMsgType() == 2){
					nameText.setText(message.getSendUserName());
					nameText.setVisibility(View.VISIBLE);
				}
				else
				{
					nameText.setVisibility(View.GONE);
				}
				CircularImage right_icon = (CircularImage)convertView.findViewById(R.id.rightImage);
				try {
					// The avatar loads only when the URL is non-null, non-empty and not the
					// literal text "null".
					if(message.getSendUserPic() != null && !message.getSendUserPic().equals("") && !message.getSendUserPic().equals("null"))
					{
						ImageLoadTask task = new ImageLoadTask();
						// The arguments are a local cache path built from filesDir, "friend" and
						// the sender id, the remote URL with a 100x100 size suffix, and the target
						// view.
						task.execute(new StringBuilder(context.getFilesDir().getPath()).append("/friend").append(message.getSendUserId()).append(".png").toString(), message.getSendUserPic()+"_z100x100", right_icon, null, 1);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				rightLayout.setVisibility(View.VISIBLE);
				leftLayout.setVisibility(View.GONE);
				
				// 1：文字，2：图片，4：语音
				switch (message.getContentType()) {
				case 1:
					// Old children must be removed because a recycled row may still hold the
					// previous message's content view.
					contentRight.removeAllViews();
					contentRight.setBackgroundResource(R.drawable.slot_message_gradian);
					View ViewRightText = LayoutInflater.from(context).inflate(R.layout.item_contentright_textview, null);
					TextView object = (TextView) ViewRightText.findViewById(R.id.txtContentText);
					object.setText(ExpressionHelper.getInstace().getExpressionString(context, message.getContent()));
					object.setTypeface(typeface);
					contentRight.addView(ViewRightText);
					break;
				case 2:
					contentRight.removeAllViews();
					contentRight.setBackgroundResource(R.drawable.slot_message_gradian);
					View ViewRightImage = LayoutInflater.from(context).inflate(R.layout.item_contentright_imageview, null);
					ImageView ivContentImage = (ImageView) ViewRightImage.findViewById(R.id.ivContentImage);
					ivContentImage.setOnClickListener(new PicturePreviewClickListener(this,message));
					try {
						// Any cache exception is wrapped in a RuntimeException and propagates out
						// of getView.
						app.getCache().handleImageView(ivContentImage, message.getContent()+"_z150x150", "Maps");
					} catch (Exception e) {
						throw new RuntimeException("Caught exception retrieving image: ", e);
					}
					contentRight.addView(ViewRightImage);
					break;
				case 4:
					contentRight.removeAllViews();
					contentRight.setBackgroundDrawable(null);
					contentRight.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
					View ViewRightVoice = LayoutInflater.from(context).inflate(R.layout.item_contentright_voiceview, null);
					View rightVoiceLayoutContent = ViewRightVoice.findViewById(R.id.rightVoiceLayoutContent);
					TextView txtRightVoiceDuration = (TextView)ViewRightVoice.findViewById(R.id.txtRightVoiceDuration);
					// When the record time is empty, the duration text keeps its layout default
					// instead of showing a number.
					if (!TextUtils.isEmpty(message.getVoiceRecordTime()))
					{
						txtRightVoiceDuration.setText(new StringBuilder(message.getVoiceRecordTime()).append("s").toString());
					} 
					txtRightVoiceDuration.setTypeface(typeface);
					ImageView ivRightPlayVoice = (ImageView)ViewRightVoice.findViewById(R.id.ivRightPlayVoice);
					// Right-side voice rows use VoiceAcceptClickListener, which reports the mode
					// "accept"; left-side rows use VoiceSendClickListener, which reports "send".
					rightVoiceLayoutContent.setOnClickListener(new VoiceAcceptClickListener(this, ivRightPlayVoice, message));
					contentRight.addView(ViewRightVoice);
					break;
				}
				
			}
			else
			{
				CircularImage left_icon = (CircularImage) convertView.findViewById(R.id.leftImage);
				try {
					// Left bubbles take the avatar from app.user's picUrl and id rather than from
					// the message's sender fields, and request the URL without a size suffix.
					String friendPic = app.user.getPicUrl();
					if(friendPic != null && !friendPic.equals("") && !friendPic.equals("null"))
					{
						ImageLoadTask task = new ImageLoadTask();
						task.execute(new StringBuilder(context.getFilesDir().getPath()).append("/friend").append(app.user.id).append(".png").toString(), friendPic, left_icon, null, 1);
					}
				}catch (Exception e){
					e.printStackTrace();
				}
				
				rightLayout.setVisibility(View.GONE);
				leftLayout.setVisibility(View.VISIBLE);
				
				switch (message.getContentType()) {
				case 1:
					contentLeft.removeAllViews();
					contentLeft.setBackgroundResource(R.drawable.slot_message_datian_gradian);
					View ViewLeftText = LayoutInflater.from(context).inflate(R.layout.item_contentright_textview, null);
					TextView objectLeft = (TextView) ViewLeftText.findViewById(R.id.txtContentText);
					objectLeft.setText(ExpressionHelper.getInstace().getExpressionString(context, message.getContent()));
					objectLeft.setTypeface(typeface);
					contentLeft.addView(ViewLeftText);
					break;
				case 2:
					contentLeft.removeAllViews();
					contentLeft.setBackgroundResource(R.drawable.slot_message_datian_gradian);
					View ViewLeftImage = LayoutInflater.from(context).inflate(R.layout.item_contentright_imageview, null);
					ImageView ivContentImage = (ImageView) ViewLeftImage.findViewById(R.id.ivContentImage);
					// Gives the same one-picture preview as the right side, through
					// SecondPicturePreviewClickListener.
					ivContentImage.setOnClickListener(new SecondPicturePreviewClickListener(this,message));
					try {
						app.getCache().handleImageView(ivContentImage, message.getContent()+"_z150x150", "Maps");
					} catch (Exception e) {
						throw new RuntimeException("Caught exception retrieving image: ", e);
					}
					contentLeft.addView(ViewLeftImage);
					break;
				case 4:
					contentLeft.removeAllViews();
					contentLeft.setBackgroundDrawable(null);
					contentRight.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
					View ViewLeftVoice = LayoutInflater.from(context).inflate(R.layout.item_contentleft_voiceview, null);
					View leftVoiceLayoutContent = ViewLeftVoice.findViewById(R.id.leftVoiceLayoutContent);
					TextView txtLeftVoiceDuration = (TextView)ViewLeftVoice.findViewById(R.id.txtLeftVoiceDuration);
					if (!TextUtils.isEmpty(message.getVoiceRecordTime()))
					{
						txtLeftVoiceDuration.setText(new StringBuilder(message.getVoiceRecordTime()).append("s").toString());
					} 
					txtLeftVoiceDuration.setTypeface(typeface);
					ImageView ivLeftPlayVoice = (ImageView)ViewLeftVoice.findViewById(R.id.ivLeftPlayVoice);
					leftVoiceLayoutContent.setOnClickListener(new VoiceSendClickListener(this,  ivLeftPlayVoice, message));
					contentLeft.addView(ViewLeftVoice);
					break;
				}
			}
			
			
		}
		
		return convertView;
	}
	
	@Override
	public int getViewTypeCount() {
		return 2;
	}
	
	/**
	 * Stops the current icon's animation, rewinds it to frame 0 and clears its image; the icon's
	 * background must be an AnimationDrawable. playingImageView is not cleared here, because the
	 * voice listeners overwrite it right after this call.
	 */
	public void resetImageView(){
		if(playingImageView != null){
			AnimationDrawable anim = (AnimationDrawable) playingImageView.getBackground();
			anim.stop();
			anim.selectDrawable(0);
			playingImageView.setImageDrawable(null);
		}
	}
	
	/**
	 * Appends the message, then rescans the whole list for time flags; the caller still has to
	 * call notifyDataSetChanged for the list to redraw.
	 */
	public void setData(Message message)
	{
		messages.add(message);
		markShowTime();
	}
	
	/**
	 * Must be set before any voice row is tapped, because both voice listeners call it without a
	 * null check.
	 */
	public void setVoiceLayoutClickListener(VoiceLayoutClickListener listener)
	{
		voiceListener = listener;
	}
}
