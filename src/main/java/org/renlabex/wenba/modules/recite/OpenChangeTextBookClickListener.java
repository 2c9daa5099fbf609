/*
 * Opens ChangeTextBookActivity from the empty-list text with request code 0. When that activity
 * closes, the fragment resumes and onResume reloads the first page.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.cogradient.ChangeTextBookActivity;

final class OpenChangeTextBookClickListener implements View.OnClickListener {
    final TextBookReciteFragment fragment;

    OpenChangeTextBookClickListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.context, ChangeTextBookActivity.class);

        this.fragment.startActivityForResult(intent, 0);
    }
}
