/*
 * Same as the QQ button, but builds a ShareSDK Wechat platform object from the activity context
 * and passes it to LoginActivity.authorize.
 */
package org.renlabex.wenba.modules.init;

import cn.sharesdk.wechat.friends.Wechat;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class LoginWechatClickListener extends SafeClickListener {

    final LoginActivity activity;

    LoginWechatClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        final Wechat dummy= new Wechat(activity.context);
        LoginActivity.authorize(activity, dummy);
    }

}
