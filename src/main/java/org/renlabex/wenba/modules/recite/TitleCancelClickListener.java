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
        // Passes the activity's own back button to its title listener, so this back button behaves
        // the same way.
        this.fragment.mainActivity.titleClickListener
                .onClick(this.fragment.mainActivity.titleNavBar.findViewById(R.id.nbv_title_bar_back_btn));
    }
}
