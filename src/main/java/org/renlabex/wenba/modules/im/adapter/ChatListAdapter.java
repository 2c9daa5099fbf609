package org.renlabex.wenba.modules.im.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.modules.im.ExpressionHelper;

/**
 * Binds one chat row per ChatObject. Every row takes the app-wide typeface from WenbaApplication.
 */
public final class ChatListAdapter extends BaseAdapter {

	private Context context;
	private List<ChatObject> chats;
	private Typeface typeface;
    private WenbaApplication app;

	public ChatListAdapter(Context context, List<ChatObject> chats) {
		this.context = context;
		this.chats = chats;
		this.app = (WenbaApplication) context.getApplicationContext();
		this.typeface = app.getTypeface();
	}

	/**
	 * A null list yields zero rows, so getItem and getView are never called for it.
	 */
	public final int getCount() {
		return chats != null ? chats.size() : 0;
	}

	public final Object getItem(int position) {
		return chats.get(position);
	}

	public final long getItemId(int position) {
		// The id is the position, so ids shift whenever the list is reordered or changed.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_chat, null);
		}

		ChatObject chat = chats.get(position);

		// avatar
		RoundedImageView avatar_view = (RoundedImageView) convertView
				.findViewById(R.id.in_chat_avatar);
        try {
			// Besides null and "", the literal string "null" is treated as having no photo.
			if (chat.photo != null && !chat.photo.equals("") && !chat.photo.equals("null")) {
            	app.getCache().handleImageView(avatar_view, chat.photo, "Maps");
			}
        } catch (Exception e) {
            e.printStackTrace();
        }
        
		//认证头像
        ImageView auth_view = (ImageView) convertView.findViewById(R.id.auth_icon);
        if (chat.isAuth != null){
        	chat.isAuth.equals("1");
        }
        // The auth icon is hidden on every row, whatever isAuth holds.
        auth_view.setVisibility(View.GONE);
		
		// name
		TextView name_view = (TextView) convertView
				.findViewById(R.id.chat_username);
		name_view.setText(chat.name);
		name_view.setTypeface(typeface);

		// new message
		TextView message_view = (TextView) convertView
				.findViewById(R.id.chat_message);
		message_view.setText(ExpressionHelper.getInstace().getExpressionString(
				context, chat.newMessage));
		message_view.setTypeface(typeface);

		// message date
		long now = System.currentTimeMillis();
		// sendDate must match this pattern. If parsing fails, the date text stays empty.
		SimpleDateFormat m_sd_sdf = new SimpleDateFormat(
				"yyyyMMdd HH:mm:ss");
		//将字符串转换为Date型
		String sendDate = "";
		try {
			Date date_now = new Date(now);
			Date date_send = null;
			date_send = m_sd_sdf.parse(chat.sendDate);
			// Only the largest non-zero unit is shown. Example: a difference of 90,061,000 ms
			// gives day=1, hour=25-24=1, min=1501-1440-60=1, and the row shows "1天前".
			long share_diff=date_now.getTime()-date_send.getTime();
			long day = share_diff / (24 * 60 * 60 * 1000);
			long hour = (share_diff / (60 * 60 * 1000) - day * 24);
			long min = ((share_diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
					
			if (day > 0) {
				sendDate = day + "天前";
			} else if (hour > 0) {
				sendDate =  hour + "小时前";
			} else if (min > 0) {
				sendDate =  min + "分钟前";
			}else{
				// This covers anything under a minute, and also send times in the future, where
				// the difference is negative.
				sendDate = "刚刚";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		TextView date_view = (TextView) convertView
				.findViewById(R.id.chat_date);
		date_view.setText(sendDate);
		date_view.setTypeface(typeface);
		
		//在线/离线状态
		TextView onlineState_view = (TextView) convertView.findViewById(R.id.chat_onlineState);
		onlineState_view.setTypeface(typeface);
		//未读消息条数
		TextView unread_view = (TextView) convertView.findViewById(R.id.unread);
		unread_view.setTypeface(typeface);
		//未读消息背景
		View unread_backgroung = convertView.findViewById(R.id.unread_background);
		
		//获取消息列表中的最后一条的消息类型
		int lastfMsgType = -2;
		// -2 stands for an empty history. Otherwise the type of the last message decides what the
		// row shows.
		if (chat.messageList == null || chat.messageList.size() <= 0){
			lastfMsgType = -2;
		}else{
			lastfMsgType = chat.messageList.get(chat.messageList.size()-1).getMsgType();
		}
		
		// Types 5 and 10 show the online state instead of the date. Types -1 and -2 show neither.
		// Any other type shows the date.
		if(lastfMsgType == 5){
			onlineState_view.setVisibility(View.VISIBLE);
			date_view.setVisibility(View.GONE);
		}else if(lastfMsgType == -1){
			onlineState_view.setVisibility(View.GONE);
			date_view.setVisibility(View.GONE);
		}else if(lastfMsgType == -2){	//当前未聊天
			onlineState_view.setVisibility(View.GONE);
			date_view.setVisibility(View.GONE);
		}else if(lastfMsgType == 10){
			onlineState_view.setVisibility(View.VISIBLE);
			date_view.setVisibility(View.GONE);
			// Only type 10 sets unread_view's visibility in this chain.
			unread_view.setVisibility(View.VISIBLE);
		}else{							//其他消息
			onlineState_view.setVisibility(View.GONE);
			date_view.setVisibility(View.VISIBLE);
		}
		
		//显示多少条未读消息
		if (chat.unReadCount > 0) {
			//大于99显示省略号
			if (chat.unReadCount > 99) {
				// Counts of 100 and above are shown as "..." so the badge stays short.
				unread_view.setText("...");
			}else{
				unread_view.setText(chat.unReadCount + "");
			}
			unread_backgroung.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the badge's space in the row layout.
			unread_backgroung.setVisibility(View.INVISIBLE);
			
		}

		return convertView;
	}
}
