package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.view.View;

final class ReadInfoToggleClickListener implements View.OnClickListener {
    final ReadInfoDetailActivity activity;


    ReadInfoToggleClickListener(ReadInfoDetailActivity readinfodetailactivity) {
        super();
        activity = readinfodetailactivity;
    }


    @Override
    public void onClick(View v) {
        // Clicks only collapse the layout. While it is not pushed up, a click does nothing.
        if (activity.isPushingUp) {
            activity.pushDownReadInfoLayout();
        }
    }

}
