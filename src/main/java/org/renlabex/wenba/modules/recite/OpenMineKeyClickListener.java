/*
 * Opens MineKeyActivity from ClassicsFragment with a plain startActivity, so no result comes back
 * to the fragment.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.mine.MineKeyActivity;

final class OpenMineKeyClickListener implements View.OnClickListener {
    final ClassicsFragment fragment;

    OpenMineKeyClickListener(ClassicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.context, MineKeyActivity.class);

        this.fragment.startActivity(intent);
    }
}
