/*
 * Applies title-bar updates keyed by msg.what: 0 sets the message text and an optional icon, 1 the
 * ok button's text and image, 2 the cancel button's text and image, 3 the cancel button's text and
 * two backgrounds, and 4 the message text's layout from a MessageModel in msg.obj. Values are read
 * from the message's data Bundle under fixed keys, and setting any part of a button makes that
 * button's layout visible. Every branch returns false, so the Handler's own handleMessage still
 * runs afterwards.
 */
package org.renlabex.wenba.modules.base.view;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.renlabex.wenba.util.DisplayUtils;

final class TitleNavBarHandler implements Handler.Callback
{
	final TitleNavBarView titleNavBar;

	TitleNavBarHandler(TitleNavBarView viewParam)
	{
		this.titleNavBar = viewParam;
	}

	@Override
	public final boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
		{
			this.titleNavBar.messageTextView.setText(msg.getData().getString("messageString"));
			// The -1 default means a missing key adds no icon; the icon goes in the third
			// (right-hand) compound slot, 5 dp from the text.
			int j = msg.getData().getInt("titleLeftImageId", -1);
			if (-1 != j)
			{
				this.titleNavBar.messageTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, j, 0);
				this.titleNavBar.messageTextView.setCompoundDrawablePadding(DisplayUtils.dipToPx(this.titleNavBar.context, 5));
			}
			this.titleNavBar.messageTextView.requestFocus();
			break;
		}
		case 1:
		{
			String str3 = msg.getData().getString("okString");
			// Without a default, getInt returns 0 for a missing key, and 0 passes the -1 check
			// below, so callers must store -1 to leave the image alone.
			int i = msg.getData().getInt("imageId");
			if (str3 != null)
			{
				// Horizontal padding follows text length: 4 characters get 9 dp on each side, 2
				// characters get 7 dp, and any other length gets 5 dp. Text size is 14 in every
				// case.
				if (str3.length() == 4)
				{
					this.titleNavBar.titleTextView.setTextSize(14.0F);
					this.titleNavBar.titleTextView.setPadding(DisplayUtils.dipToPx(this.titleNavBar.context, 9), 0, DisplayUtils.dipToPx(this.titleNavBar.context, 9), 0);
				}
				else if (str3.length() == 2)
				{
					this.titleNavBar.titleTextView.setTextSize(14.0F);
					this.titleNavBar.titleTextView.setPadding(DisplayUtils.dipToPx(this.titleNavBar.context, 7), 0, DisplayUtils.dipToPx(this.titleNavBar.context, 7), 0);
				}
				else
				{
					this.titleNavBar.titleTextView.setTextSize(14.0F);
					this.titleNavBar.titleTextView.setPadding(DisplayUtils.dipToPx(this.titleNavBar.context, 5), 0, DisplayUtils.dipToPx(this.titleNavBar.context, 5), 0);
				}
				this.titleNavBar.titleTextView.setText(str3);
				if (this.titleNavBar.okButtonLayout.getVisibility() != View.VISIBLE)
					this.titleNavBar.okButtonLayout.setVisibility(View.VISIBLE);
			}
			if (-1 != i)
			{
				this.titleNavBar.titleImageView.setImageResource(i);
				if (this.titleNavBar.okButtonLayout.getVisibility() != View.VISIBLE)
					this.titleNavBar.okButtonLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 2:
		{
			String str2 = msg.getData().getString("cancelString");
			// As in case 1, a missing id reads as 0. Here the id becomes the cancel image's
			// background, not its source.
			int k = msg.getData().getInt("imageId");
			if (str2 != null)
			{
				if (str2.length() == 4)
				{
					this.titleNavBar.cancelTextView.setTextSize(14.0F);
					this.titleNavBar.cancelTextView.setPadding(DisplayUtils.dipToPx(this.titleNavBar.context, 9), 0, DisplayUtils.dipToPx(this.titleNavBar.context, 9), 0);
				}
				else if (str2.length() == 2)
				{
					this.titleNavBar.cancelTextView.setTextSize(14.0F);
					this.titleNavBar.cancelTextView.setPadding(DisplayUtils.dipToPx(this.titleNavBar.context, 7), 0, DisplayUtils.dipToPx(this.titleNavBar.context, 7), 0);
				}
				else
				{
					this.titleNavBar.cancelTextView.setTextSize(14.0F);
					this.titleNavBar.cancelTextView.setPadding(DisplayUtils.dipToPx(this.titleNavBar.context, 5), 0, DisplayUtils.dipToPx(this.titleNavBar.context, 5), 0);
				}
				this.titleNavBar.cancelTextView.setText(str2);
				if (this.titleNavBar.cancelButtonLayout.getVisibility() != View.VISIBLE)
					this.titleNavBar.cancelButtonLayout.setVisibility(View.VISIBLE);
			}
			if (-1 != k)
			{
				this.titleNavBar.cancelImageView.setBackgroundResource(k);
				if (this.titleNavBar.cancelButtonLayout.getVisibility() != View.VISIBLE)
					this.titleNavBar.cancelButtonLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 3:
		{
			// Unlike case 2, the text keeps its current size and padding. The two images apply
			// only together, so both ids must differ from -1.
			String str1 = msg.getData().getString("cancelString");
			int i11 = msg.getData().getInt("foregroundImageId");
			int i12 = msg.getData().getInt("backgroundImageId");
			if (str1 != null)
			{
				this.titleNavBar.cancelTextView.setText(str1);
				if (this.titleNavBar.cancelButtonLayout.getVisibility() != View.VISIBLE)
					this.titleNavBar.cancelButtonLayout.setVisibility(View.VISIBLE);
			}
			if ((-1 != i11) && (-1 != i12))
			{
				this.titleNavBar.cancelTextView.setBackgroundResource(i11);
				this.titleNavBar.cancelButtonContainer.setBackgroundResource(i12);
				if (this.titleNavBar.cancelButtonLayout.getVisibility() != View.VISIBLE)
					this.titleNavBar.cancelButtonLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
		case 4:
		{
			// obj must be a non-null MessageModel. The text view is stretched to its parent, and both
			// LEFT and CENTER get centre gravity.
			TitleNavBarView.MessageModel model = (TitleNavBarView.MessageModel) msg.obj;
			ViewGroup.LayoutParams layoutParams = this.titleNavBar.messageTextView.getLayoutParams();
			layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			// Every model value, including any besides LEFT and CENTER, returns false straight
			// from this switch.
			switch (model)
			{
			case LEFT:
				this.titleNavBar.messageTextView.setGravity(Gravity.CENTER);
				return false;
			case CENTER:
				this.titleNavBar.messageTextView.setGravity(Gravity.CENTER);
				return false;
			default:
				return false;
			}
		}
		default:
			break;
		}
		// Unknown what values and every completed case end here with false, leaving the message to
		// the Handler.
		return false;
	}
}
