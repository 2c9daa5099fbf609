/*
 * Opens an SMS composer addressed to the phone number of the activity's user, with the invitation
 * text prefilled.
 */
package org.renlabex.wenba.modules.group.ui;

import android.content.Intent;
import android.net.Uri;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class InviteGroupFriendsSmsListener extends SafeClickListener
{
	final InviteGroupFriendsActivity activity;
	
	InviteGroupFriendsSmsListener(InviteGroupFriendsActivity activity)
	{
		this.activity = activity;
	}

    @Override
    public final void onClick()
    {
    	Uri uri = Uri.parse("smsto:" + activity.user.getPhone());
        // SENDTO with an smsto: URI targets messaging apps only; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent("android.intent.action.SENDTO", uri);
        
        // The sms_body extra prefills the message text in the composer.
        intent.putExtra("sms_body", "\u3010\u6587\u9738\u3011\u6211\u6b63\u5728\u4f7f\u7528\u6587\u9738APP\uff0c\u5feb\u6765\u4e0b\u8f7d\u5427\uff01" + "下载地址：http://download.example");
        
        activity.startActivity(intent);
    }
}
