package org.renlabex.wenba.modules.recite;

import android.view.View;

import org.renlabex.wenba.R;

final class TitleCancelClickListener implements View.OnClickListener {
    final TextBookReciteFragment fragment;

    TitleCancelClickListener(TextBookReciteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Passes the home tab to the activity's title listener, as the other tabs' back buttons do.
        this.fragment.mainActivity.titleClickListener
                .onClick(this.fragment.mainActivity.titleNavBar.findViewById(R.id.layout_rb_a));
    }
}
