/*
 * Does the same for the empty-list icon: it starts ChangeTextBookActivity for a result with
 * request code 0, and the fragment's onResume reloads the list on return.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.cogradient.ChangeTextBookActivity;

final class OpenChangeTextBookIconClickListener implements View.OnClickListener {
    final TextBookReciteFragment fragment;

    OpenChangeTextBookIconClickListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.context, ChangeTextBookActivity.class);

        this.fragment.startActivityForResult(intent, 0);
    }
}
