/*
 * Opens the detail page for a tapped system message. It reads the message from the activity's
 * adapter and builds a detail URL from it. The current session and user are added to that URL,
 * which goes to WebDetailActivity with the title, position and the message itself.
 */
package org.renlabex.wenba.modules.systemmsg;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.SystemMsgInfo;
import org.renlabex.wenba.modules.im.WebDetailActivity;
import org.renlabex.wenba.protocol.ApiUrls;

final class ItemClickListener implements AdapterView.OnItemClickListener{
	final MsgActivity activity;
	/**
	 * @param msgActivity
	 */
	ItemClickListener(MsgActivity msgActivity) {
		activity=msgActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The click position indexes straight into the adapter, so it assumes the list positions
		// line up with the msgs entries.
		SystemMsgInfo msgInfo = (SystemMsgInfo) activity.adapter.getItem(position);

		Intent intent = new Intent(activity.context, WebDetailActivity.class);
		intent.putExtra("title", msgInfo.getTitle());
		intent.putExtra("position", position);

		StringBuffer sb = new StringBuffer();
		// The query string carries msgId, the RequestManager's current sessionId and the logged-in
		// user's id, so the detail page is fetched for this session and user.
		sb.append(ApiUrls.getSystemMsgDetailUrl).append("?msgId=").append(msgInfo.getId()).append("&sessionId=")
				.append(RequestManager.getInstance().getSessionId()).append("&userId=").append(activity.app.user.id);
		intent.putExtra("URL", sb.toString());

		intent.putExtra("systemMsgInfo", msgInfo);
		activity.startActivity(intent);

	}
}
