/*
 * Decides what a tap on a level cell does: open it, offer to unlock it, or refuse it. A level can
 * be reached only if it is the first one, or if the level before it is not flagged "no". An
 * unlocked level opens the answer screen when it has no yesWrong yet, and the user's result screen
 * otherwise. A locked level opens the unlock dialog in either its enough-keys form or its buy-keys
 * form.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.interesting.debatewrong.ui.DebateWrongContentActivity;
import org.renlabex.wenba.modules.interesting.debatewrong.ui.DebateWrongUserDetailActivity;

final class DebateWrongItemClickListener extends SafeItemClickListener {

	final DebateWrongFragment host;

	DebateWrongItemClickListener(final DebateWrongFragment host) {
		this.host = host;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position) {
		// Stored before any branch, so that UnlockResponseListener, which runs after the dialog,
		// can send the same index.
		host.position = position;
		if(position == 0) {
			final DebateWrongInfo item = (DebateWrongInfo) host.adapter.getItem(position);
			if(item.getUnnlockFlag().equals("yes")) {
				Intent intent;
				if(TextUtils.isEmpty(item.getYesWrong())) {
					intent = new Intent(host.context, DebateWrongContentActivity.class);
				} else {
					intent = new Intent(host.context, DebateWrongUserDetailActivity.class);
				}
				intent.putExtra("debateWrongInfo", item);
				intent.putExtra("position", position);
				host.startActivityForResult(intent, 0);
			} else {
				//关卡解锁，钥匙不足时先购买钥匙
				if(host.app.user.getCurrency() >= 1) {
					host.showUnlockDialog(item, "yes");
				} else {
					host.showUnlockDialog(item, "no");
				}
			}
		} else {
			final DebateWrongInfo item = (DebateWrongInfo) host.adapter.getItem(position);
			final DebateWrongInfo prevItem = (DebateWrongInfo) host.adapter.getItem(position-1);
			// Example: tapping cell 2 while cell 1 is "no" only shows a toast. Any other flag on
			// cell 1, including "yes", lets cell 2 through.
			if(prevItem.getUnnlockFlag().equals("no")) {
				ToastHelper.getHandlerToastUI(host.context, "该关卡前面还有未解锁的关卡"); 
			} else {
				if(item.getUnnlockFlag().equals("yes")) {
					Intent intent;
					if(TextUtils.isEmpty(item.getYesWrong())) {
						intent = new Intent(host.context, DebateWrongContentActivity.class);
					} else {
						intent = new Intent(host.context, DebateWrongUserDetailActivity.class);
					}
					intent.putExtra("debateWrongInfo", item);
					intent.putExtra("position", position);
					host.startActivityForResult(intent, 0);
				} else {
					//关卡解锁，钥匙不足时先购买钥匙
					if(host.app.user.getCurrency() >= 1) {
						host.showUnlockDialog(item, "yes");
					} else {
						host.showUnlockDialog(item, "no");
					}
				}
			}
		}
	}
}
