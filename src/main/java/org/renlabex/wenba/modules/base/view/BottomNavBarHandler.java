/*
 * Applies queued updates to the bottom nav bar's views on the thread of the Handler it serves.
 * Each message's what picks the target: 0 the message area, 1 the OK button, 2 and 3 the cancel
 * button, 4 the message text layout. Values arrive in the message Bundle under fixed string keys,
 * or in obj for what 4, so senders must use exactly these keys. All views are reached through
 * fields of the shared BottomNavBarView.
 */
package org.renlabex.wenba.modules.base.view;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.renlabex.wenba.util.DisplayUtils;

final class BottomNavBarHandler implements Handler.Callback {
	
	final BottomNavBarView bottomNavBar;
	
	BottomNavBarHandler(BottomNavBarView navBar) {
		bottomNavBar = navBar;
	}
	
	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			bottomNavBar.titleLayout.setVisibility(View.VISIBLE);
			// messageStyle picks which one of the three icons shows; a style other than 0, 1 or 2
			// leaves icon visibility as it was.
			switch (bottomNavBar.messageStyle) {
			case 0:
				bottomNavBar.iconLeftView.setVisibility(View.VISIBLE);
				bottomNavBar.iconCenterView.setVisibility(View.GONE);
				bottomNavBar.iconRightView.setVisibility(View.GONE);
				bottomNavBar.messageTextView.setText(msg.getData().getString("messageString"));
				// -1 is the fallback for an absent key, so the sub-text background changes only
				// when a real image id was put in the Bundle.
				int imageId = msg.getData().getInt("imageId", -1);
				if (-1 != imageId) {
					bottomNavBar.messageSubTextView.setBackgroundResource(imageId);
				}
				break;
			case 1:
				bottomNavBar.iconLeftView.setVisibility(View.GONE);
				bottomNavBar.iconCenterView.setVisibility(View.VISIBLE);
				bottomNavBar.iconRightView.setVisibility(View.GONE);
				break;
			case 2:
				bottomNavBar.iconLeftView.setVisibility(View.GONE);
				bottomNavBar.iconCenterView.setVisibility(View.GONE);
				bottomNavBar.iconRightView.setVisibility(View.VISIBLE);
				bottomNavBar.messageTextRight.setText(msg.getData().getString("messageString"));
				int imageId2 = msg.getData().getInt("imageId", -1);
				if (-1 != imageId2) {
					bottomNavBar.messageImage.setImageResource(imageId2);
				}
				break;
			default:
				break;
			}
			break;
		case 1:
			String okText = msg.getData().getString("okString");
			int imageId1 = msg.getData().getInt("imageId");
			if (okText != null) {
				// Text size and side padding follow the label length: 4 characters give 12sp with
				// 9dp each side, 2 characters 15sp with 7dp, and any other length, such as 3 or 5,
				// gives 12sp with 5dp.
				if (okText.length() == 4) {
					//确认按钮出现4个文字的情况：减少文字的size，增加左右的填充
					bottomNavBar.okTitleView.setTextSize(12);
					bottomNavBar.okTitleView.setPadding(DisplayUtils.dipToPx(bottomNavBar.context, 9),
							0, DisplayUtils.dipToPx(bottomNavBar.context, 9), 0);
				} else if (okText.length() == 2) {
					//确认按钮出现两个文字的情况：增加文字的size，减少左右的填充
					bottomNavBar.okTitleView.setTextSize(15f);
					bottomNavBar.okTitleView.setPadding(DisplayUtils.dipToPx(bottomNavBar.context, 7),
							0, DisplayUtils.dipToPx(bottomNavBar.context, 7), 0);
				} else {
					bottomNavBar.okTitleView.setTextSize(12);
					bottomNavBar.okTitleView.setPadding(DisplayUtils.dipToPx(bottomNavBar.context, 5),
							0, DisplayUtils.dipToPx(bottomNavBar.context, 5), 0);
				}
				bottomNavBar.okTitleView.setText(okText);
				// The label and button visibility change only when okString is non-null; a null
				// label leaves the current text in place.
				if (bottomNavBar.okButton.getVisibility() != View.VISIBLE) {
					bottomNavBar.okButton.setVisibility(View.VISIBLE);
				}
			}
			
			if (-1 != imageId1) {
				bottomNavBar.okSubtitleView.setBackgroundResource(imageId1);
				if (bottomNavBar.okButton.getVisibility() != View.VISIBLE) {
					bottomNavBar.okButton.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 2:
			String cancelText = msg.getData().getString("cancelString");
			int imageId3 = msg.getData().getInt("imageId");
			// Here the cancel text must be non-empty, while case 3 accepts any non-null string,
			// including an empty one.
			if (!TextUtils.isEmpty(cancelText)) {
				bottomNavBar.cancelTitleView.setText(cancelText);
				if (bottomNavBar.cancelButton.getVisibility() != View.VISIBLE) {
					bottomNavBar.cancelButton.setVisibility(View.VISIBLE);
				}
			}
			if (-1 != imageId3) {
				bottomNavBar.cancelSubtitleView.setBackgroundResource(imageId3);
				if (bottomNavBar.cancelButton.getVisibility() != View.VISIBLE) {
					bottomNavBar.cancelButton.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 3:
			String cancelString = msg.getData().getString("cancelString");
			int foregroundImageId = msg.getData().getInt("foregroundImageId");
			int backgroundImageId = msg.getData().getInt("backgroundImageId");
			if (cancelString != null) {
				bottomNavBar.cancelTitleView.setText(cancelString);
				if (bottomNavBar.cancelButton.getVisibility() != View.VISIBLE) {
					bottomNavBar.cancelButton.setVisibility(View.VISIBLE);
				}
			}
			// Both ids must differ from -1 before either is applied: the foreground goes on the
			// title view and the background on the cancel layout.
			if (-1 != foregroundImageId && -1 != backgroundImageId) {
				bottomNavBar.cancelTitleView.setBackgroundResource(foregroundImageId);
				bottomNavBar.cancelLayout.setBackgroundResource(backgroundImageId);
				if (bottomNavBar.cancelButton.getVisibility() != View.VISIBLE) {
					bottomNavBar.cancelButton.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 4:
			// obj must hold a MessageModel; a null one would throw when the switch below reads it.
			BottomNavBarView.MessageModel messageModel = (BottomNavBarView.MessageModel) msg.obj;
			ViewGroup.LayoutParams layoutParams = bottomNavBar.messageTextView.getLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			// The view is stretched to fill its parent; LEFT and CENTER both end up centered, and
			// any other value keeps the current gravity.
			switch (messageModel) {
			case LEFT:
				bottomNavBar.messageTextView.setGravity(Gravity.CENTER);
				break;
			case CENTER:
				bottomNavBar.messageTextView.setGravity(Gravity.CENTER);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback as well.
		return false;
	}

}
