/*
 * Close listener for the reward dialog whose onClick does nothing. It keeps a DetailHandler
 * reference but never uses it.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.view.View;

final class EmptyDetailClickListener implements android.view.View.OnClickListener
{

    final DetailHandler activity;

    EmptyDetailClickListener(DetailHandler sentencedetailhandler)
    {
        super();
        activity = sentencedetailhandler;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
