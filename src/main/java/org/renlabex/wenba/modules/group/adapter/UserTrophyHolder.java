/*
 * Caches one item_trophy_score_head row's avatar, nickname, score and four status views so that
 * UserTrophyAdapter can rebind a recycled row without looking them up again.
 */
package org.renlabex.wenba.modules.group.adapter;

import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

final class UserTrophyHolder {
	//用户头像
	RoundedImageView avatar;
	//用户昵称
	TextView nickName;
	/**
	 * Shown only when the user's status is not 3, 1 or 7.
	 */
	TextView defaultView;
	TextView inviteView;
	//已经是成员
	TextView memberView;
	//等待审核
	TextView pendingView;
	TextView score;

	final UserTrophyAdapter adapter;

	UserTrophyHolder(UserTrophyAdapter adapter) {
		this.adapter = adapter;
	}
}
