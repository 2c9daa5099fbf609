/*
 * Shows one user passed in the intent under "user", with nickname, phone and avatar, plus a line
 * saying that user has not registered an account in the app. The invite button goes to
 * InviteGroupFriendsSmsListener and the back button to InviteGroupFriendsBackListener, and both
 * are given this activity.
 */
package org.renlabex.wenba.modules.group.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class InviteGroupFriendsActivity extends BaseActivity {
	

	private Typeface typeface;
	private TextView nickNameText;
    User user;
    private TextView phoneText;
    private ImageView avatarView;
	private TextView unregisteredText;
	private Button inviteButton;
	private TextView titleText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_invite_group_members);
		application.setBar(this);
		typeface = application.getTypeface();
		// user is dereferenced below with no check, so the starting intent must carry a User under
		// "user".
		user = (User) getDataFromIntent("user");
		
		nickNameText = (TextView) findViewById(R.id.nickName);
		unregisteredText = (TextView) findViewById(R.id.unregisteredText);
		phoneText = (TextView) findViewById(R.id.phone);
		titleText = (TextView) findViewById(R.id.text);
		titleText.setTypeface(typeface);
		avatarView = (ImageView) findViewById(R.id.groupphotoView);
		inviteButton = (Button) findViewById(R.id.sendSMSbutton);
		inviteButton.setTypeface(typeface);
		nickNameText.setText(user.getNickName());
		nickNameText.setTypeface(typeface);
		phoneText.setText(user.getPhone());
		phoneText.setTypeface(typeface);
		// The nickname is placed in front of the fixed not-registered message.
		unregisteredText.setText(user.getNickName() + "还未在文霸APP注册账号");
		unregisteredText.setTypeface(typeface);
		// Any exception from the image cache is wrapped in a RuntimeException and rethrown. The
		// failure then propagates out of onCreate instead of leaving the avatar view empty.
		try {
			application.getCache().handleImageView(avatarView,
					user.getPicUrl(), "Maps");

		} catch (Exception e) {
			throw new RuntimeException("Caught exception retrieving image: ",
					e);
		}
		// The listener is set before the title bar is configured, so the invite button works even
		// if later setup fails.
		inviteButton.setOnClickListener(new InviteGroupFriendsSmsListener(this));
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("邀请好友");
		titleBar.setCancelButton("", R.drawable.title_back,
				new InviteGroupFriendsBackListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
	}

}
