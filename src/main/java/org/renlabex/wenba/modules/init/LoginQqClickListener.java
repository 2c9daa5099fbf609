/*
 * Login button handler that builds a ShareSDK QQ platform object from the activity context and
 * hands it to LoginActivity.authorize.
 */
package org.renlabex.wenba.modules.init;

import cn.sharesdk.tencent.qq.QQ;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class LoginQqClickListener extends SafeClickListener {

    final LoginActivity activity;

    LoginQqClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        final QQ dummy= new QQ(activity.context);
        LoginActivity.authorize(activity, dummy);
    }

}
