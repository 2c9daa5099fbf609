package org.renlabex.wenba.modules.im;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.database.ChatFriendHelper;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.im.adapter.ChatListAdapter;

/**
 * 消息：与好友的会话列表，读自本地库，点击一条进入聊天。小组会话在“我的小组”的小组消息里。
 */
public class MessageActivity extends BaseActivity {

	ListView listView;

	ChatListAdapter adapter;

	/**
	 * 消息 0 重新读取会话列表
	 */
	Handler handler = new Handler(new MessageHandlerCallback(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		application.setBar(this);

		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("消息");
		titleBar.setCancelButton("", R.drawable.btn_back, new MessageBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		listView = (ListView) findViewById(R.id.chat_list);
		listView.setOnItemClickListener(new ConversationItemClickListener(this));
		listView.setOnItemLongClickListener(new MessageLongClickListener(this));

		// 表情文件在后台读入，会话内容中的表情才能显示
		new Thread(new FileTextLoader(this)).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 从聊天页回来时未读数和最后一条消息都可能变了
		handler.sendEmptyMessage(0);
	}

	/**
	 * 从本地库读取当前用户的好友会话和小组会话，并重建列表
	 */
	void refresh() {
		List<ChatObject> chats = ChatFriendHelper.getInstance(context).getFriendList(application.user.getId());
		chats.addAll(ChatGroupDatabase.getInstance(context).getGroupList(application.user.getId()));
		adapter = new ChatListAdapter(context, chats);
		listView.setAdapter(adapter);
	}

	/**
	 * 长按会话时的提示框
	 */
	void showPopupMenu() {
		new AlertDialog.Builder(this).setTitle("消息").setMessage("点击会话进入聊天")
				.setNegativeButton("取消", new MessageDialogCancelListener(this)).show();
	}
}
