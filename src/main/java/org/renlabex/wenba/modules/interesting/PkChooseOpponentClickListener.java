/*
 * Challenge button handler that opens the opponent picker for a result, but only while the user's
 * currency is above zero.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.interesting.pk.ui.ChooseOpponentActivity;

final class PkChooseOpponentClickListener implements View.OnClickListener {

    final PkFragment fragment;

    PkChooseOpponentClickListener(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 打开选择对手界面
        if (fragment.app.user.getCurrency() <= 0)
            fragment.handler.sendMessage(fragment.handler.obtainMessage(0, "您的钥匙不足"));
        else {
            Intent intent = new Intent(fragment.context, ChooseOpponentActivity.class);
            // Request code 0 is the code under which PkFragment.onActivityResult reads the
            // returned position.
            fragment.startActivityForResult(intent, 0);
        }
    }
}
